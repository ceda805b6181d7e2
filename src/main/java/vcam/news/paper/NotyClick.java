/*
 * Activity with no layout that does all its work in onCreate: it sets two notification-click flags
 * in the default shared preferences, turns the stored "NewsPaper" value into a page title under
 * "WebPageOpen", commits and finishes. For example "Politiken.dk" stores "Politiken", "Mobilsiden"
 * stores "MobilSiden.dk", and any unmatched value stores an empty string.
 */
package vcam.news.paper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class NotyClick extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Must run first; Android throws if an Activity's onCreate skips the super call.
		super.onCreate(savedInstanceState);
		
		SharedPreferences  	prefs 	= PreferenceManager.getDefaultSharedPreferences(this); 
		SharedPreferences.Editor edit =  prefs.edit();
		
		edit.putBoolean("NotifikationClick", true);
		edit.putBoolean("NotifikationClickReklame", true);

		// Map the stored newspaper key to the page title to open
		edit.putString(  "WebPageOpen", 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("EkstraBladet")																	? "Ekstra Bladet" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("DR Nyheder")	  															? "DR Nyheder" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("B.T.") 																		? "B.T." : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Jyllands-Posten") 															? "Jyllands-Posten" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Politiken.dk")																? "Politiken" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Berlingske.dk")																? "Berlingske Tidende" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Nordjyske.dk")																?	"Nordjyske.dk" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Tipsbladet.dk")																? "Tipsbladet.dk" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Sporten.dk") 																	?	"Sporten.dk" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Ingeniøren") 																	?	"Ingeniøren" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("ComON") 																		?	"ComON" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("Mobilsiden")																	?	"MobilSiden.dk" : 
			prefs.getString("NewsPaper", "Ekstra Bladet").equals("AppsAndroid")																	? "Appsandroid.dk" : 
			""																																								
				);
		
		
		// commit writes synchronously, so all three values are stored before finish() ends the
		// activity; its boolean result is not checked.
		edit.commit();

		// Finishing inside onCreate means the activity is never shown.
		finish();



	}
}
