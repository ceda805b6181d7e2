package vcam.news.paper;

import android.content.SharedPreferences;

/**
 * Builds the list of selected news sources as one separator-delimited string from the app's
 * SharedPreferences.
 */
public class GetListName {

    /**
     * Returns the stored "mNewPositions" string brought in line with the per-source boolean
     * settings. Each entry is a display label followed by "|$|SEPARATOR|$|". Example: stored
     * "Spiegel.de|$|SEPARATOR|$|Express|$|SEPARATOR|$|", with "Express" false and "Spiegel" and
     * "Focus" true, gives "Spiegel.de|$|SEPARATOR|$|Focus|$|SEPARATOR|$|". Stored entries whose
     * label no block names are left in place, apart from "Tech Data".
     */
    public static String NewsNames(SharedPreferences preferences) {

        // A missing key yields "", so on first use the result lists just the enabled sources in
        // block order. Example: only "Express" and "Bild" set to true gives
        // "Express|$|SEPARATOR|$|Bild.de|$|SEPARATOR|$|". If the key holds a non-String value,
        // SharedPreferences.getString throws ClassCastException.
        String mNewPositions = preferences.getString("mNewPositions", "");
        // Reused by every block. getBoolean returns a primitive, so the boxed value is never null
        // when compared with true.
        Boolean GetSettingsItem = false;

        // The "Tech Data" entry is stripped before any setting is read, whatever the stored string
        // holds. No block below re-adds that label, so turning it into a selectable source needs
        // both a new block and a change here. Otherwise it is removed again on every call.
        mNewPositions = mNewPositions.replace("Tech Data|$|SEPARATOR|$|", "");

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("HamburgerMorgenpost", false);
        // Each block follows the same rule. If the setting is true, the label is appended only
        // when missing. If the setting is false or the key is absent (default false), every
        // occurrence of the label is removed. The preference key and the label are separate
        // literal strings. Renaming a label leaves entries saved under the old label, which
        // neither the contains check nor replace will find. An enabled source would then appear
        // twice.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Hamburger Morgenpost|$|SEPARATOR|$|"))){
                // Appending keeps every entry that was already stored at its position, and puts a
                // newly enabled source last. The order of the blocks below therefore only decides
                // the order among sources that get enabled in the same call. It is not an ordering
                // of the whole list.
                mNewPositions = mNewPositions + "Hamburger Morgenpost|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Hamburger Morgenpost|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Express", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Express|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Express|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Express|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("FrankfurterAllgemeine", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Frankfurter Allgemeine|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Frankfurter Allgemeine|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Frankfurter Allgemeine|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Bild", false);
        // "Bild.de" is distinct from "Computer Bild", "SportBild" and "Autobild" as whole entries.
        // None of those ends in "Bild.de", so this block only adds or removes its own entry.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Bild.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Bild.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Bild.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Sueddeutsche", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Sueddeutsche.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Sueddeutsche.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Sueddeutsche.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("DieWelt", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Die Welt|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Die Welt|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Die Welt|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Spiegel", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Spiegel.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Spiegel.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Spiegel.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Focus", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Focus|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Focus|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Focus|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Stern", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Stern.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Stern.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Stern.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("BerlinerKurier", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Berliner Kurier|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Berliner Kurier|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Berliner Kurier|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Zeit", false);
        // The match is case-sensitive, so "Zeit.de|$|SEPARATOR|$|" does not occur inside
        // "Rhein-zeitung.de|$|SEPARATOR|$|". That entry has a lowercase "z" and continues with
        // "ung". This block never touches the Rhein-zeitung entry.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Zeit.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Zeit.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Zeit.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Handelsblatt", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Handelsblatt|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Handelsblatt|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Handelsblatt|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("BerlinerMorgenpost", false);
        // "Berliner Morgenpost" and "Hamburger Morgenpost" share only the word "Morgenpost", which
        // is not a label on its own. Each block affects only its own entry.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Berliner Morgenpost|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Berliner Morgenpost|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Berliner Morgenpost|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Tagesspiegel", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Tagesspiegel.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Tagesspiegel.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Tagesspiegel.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Chip", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Chip|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Chip|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Chip|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("BerlinerZeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Berliner Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Berliner Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Berliner Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Kicker", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Kicker|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Kicker|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Kicker|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Promiflash", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Promiflash|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Promiflash|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Promiflash|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Haz", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Hannoversche Allgemeine|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Hannoversche Allgemeine|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Hannoversche Allgemeine|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("HamburgerAbendblatt", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Hamburger Abendblatt|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Hamburger Abendblatt|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Hamburger Abendblatt|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Taz", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Taz.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Taz.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Taz.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("ComputerBild", false);
        // "Computer Bild|$|SEPARATOR|$|" contains no other label plus separator. Removing it
        // leaves the "Bild.de", "SportBild" and "Autobild" entries as they are.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Computer Bild|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Computer Bild|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Computer Bild|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Allin", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("All-in|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "All-in|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("All-in|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("FrankfurterRundschau", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Frankfurter Rundschau|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Frankfurter Rundschau|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Frankfurter Rundschau|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("FinancialTimes", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Financial Times|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Financial Times|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Financial Times|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("NeuesDeutschland", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Neues Deutschland|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Neues Deutschland|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Neues Deutschland|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("AachenerNachrichten", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Aachener Nachrichten|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Aachener Nachrichten|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Aachener Nachrichten|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("AachenerZeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Aachener Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Aachener Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Aachener Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("AbendzeitungMuenchen", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Abendzeitung Muenchen|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Abendzeitung Muenchen|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Abendzeitung Muenchen|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("AugsburgerAllgemeine", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Augsburger Allgemeine|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Augsburger Allgemeine|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Augsburger Allgemeine|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("BadischeZeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Badische Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Badische Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Badische Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("BadischesTagblatt", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Badisches Tagblatt|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Badisches Tagblatt|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Badisches Tagblatt|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("BorkenerZeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Borkener Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Borkener Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Borkener Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("DerWesten", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("DerWesten.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "DerWesten.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("DerWesten.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("DeutscheWelle", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("DeutscheWelle|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "DeutscheWelle|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("DeutscheWelle|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Frankenpost", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Frankenpost|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Frankenpost|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Frankenpost|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("FrankfurterNeuePresse", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Frankfurter Neue Presse|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Frankfurter Neue Presse|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Frankfurter Neue Presse|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("FreiePresse", false);
        // "Freie Presse" is not the tail of "Frankfurter Neue Presse" or "Passauer Neue Presse",
        // so the three press entries are found and removed separately.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Freie Presse|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Freie Presse|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Freie Presse|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("GeneralAnzeiger", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("General-Anzeiger|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "General-Anzeiger|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("General-Anzeiger|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Golem", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Golem|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Golem|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Golem|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("GoogleNews", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Google News|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Google News|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Google News|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Heute", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Heute|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Heute|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Heute|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("HNA", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("HNA|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "HNA|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("HNA|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("NRZ", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Neue Rheinische Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Neue Rheinische Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Neue Rheinische Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("StadtAnzeiger", false);
        // The label contains "ö" and is compared character by character. A stored entry spelled
        // differently, for example with "oe", is neither detected nor removed here. With the
        // setting on, that leaves both spellings in the list.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Kölner Stadt-Anzeiger|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Kölner Stadt-Anzeiger|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Kölner Stadt-Anzeiger|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Kreiszeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Kreiszeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Kreiszeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Kreiszeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Leinetal24", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Leinetal24.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Leinetal24.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Leinetal24.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("MainPost", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Main-Post|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Main-Post|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Main-Post|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("MindenerTageblatt", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Mindener Tageblatt|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Mindener Tageblatt|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Mindener Tageblatt|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Mittelbayerische", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Mittelbayerische|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Mittelbayerische|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Mittelbayerische|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Mitteldeutsche", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Mitteldeutsche|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Mitteldeutsche|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Mitteldeutsche|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("OVB", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("OVB|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "OVB|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("OVB|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Rundschau", false);
        // The "Rundschau" and "FrankfurterRundschau" keys are separate settings. Their labels,
        // "Rundschau-online.de" and "Frankfurter Rundschau", do not contain each other, so turning
        // one off leaves the other's entry in place.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Rundschau-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Rundschau-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Rundschau-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Stuttgarter", false);
        // The "Stuttgarter" and "StuttgarterZeitung" keys map to "Stuttgarter Nachrichten" and
        // "Stuttgarter Zeitung". Neither label contains the other, so both can be on, off or
        // mixed.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Stuttgarter Nachrichten|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Stuttgarter Nachrichten|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Stuttgarter Nachrichten|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("StuttgarterZeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Stuttgarter Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Stuttgarter Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Stuttgarter Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("TZ", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Tz-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Tz-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Tz-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("WestdeutscheZeitung", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Westdeutsche Zeitung|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Westdeutsche Zeitung|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Westdeutsche Zeitung|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("N24", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("N24|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "N24|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("N24|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("ntv", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("n-tv|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "n-tv|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("n-tv|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("PassauerNeuePresse", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Passauer Neue Presse|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Passauer Neue Presse|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Passauer Neue Presse|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("RTL", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("RTL|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "RTL|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("RTL|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Wirtschaftswoche", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Wirtschaftswoche|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Wirtschaftswoche|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Wirtschaftswoche|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("SportBilde", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("SportBild|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "SportBild|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("SportBild|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("90elf", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("90elf|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "90elf|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("90elf|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("RevierSport", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Revier Sport|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Revier Sport|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Revier Sport|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Sport1", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Sport1|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Sport1|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Sport1|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Spox", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Spox|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Spox|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Spox|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Autobild", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Autobild|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Autobild|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Autobild|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("4players", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("4players|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "4players|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("4players|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Heise", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Heise|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Heise|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Heise|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Volksstimme", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Volksstimme.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Volksstimme.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Volksstimme.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Rponline", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Rp-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Rp-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Rp-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Nwzonline", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Nwzonline.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Nwzonline.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Nwzonline.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("ruhrnachrichten", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Ruhr Nachrichten|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Ruhr Nachrichten|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Ruhr Nachrichten|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("bz", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Bz-berlin.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Bz-berlin.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Bz-berlin.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("lvz", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Lvz-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Lvz-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Lvz-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("lz", false);
        // "Lz-online.de|$|SEPARATOR|$|" is not found inside "Lvz-online.de|$|SEPARATOR|$|",
        // because the match needs "L" directly before "z". So the "lz" and "lvz" settings add and
        // remove their entries independently.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Lz-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Lz-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Lz-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("mv", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Mv-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Mv-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Mv-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("cn", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Cn-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Cn-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Cn-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("lr", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Lr-online.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Lr-online.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Lr-online.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("SchwarzwaelderBote", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Schwarzwaelder-bote.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Schwarzwaelder-bote.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Schwarzwaelder-bote.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("menshealth", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Menshealth|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Menshealth|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Menshealth|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("InFranken", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("InFranken.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "InFranken.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("InFranken.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("otz", false);
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Otz.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Otz.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Otz.de|$|SEPARATOR|$|", "");
        }

        // only checks if setting say it should being loaded
        GetSettingsItem = preferences.getBoolean("Rhein", false);
        // The last block, so a source enabled here in the same call as others is appended after
        // all of them.
        if(GetSettingsItem == true){
            // prevents adding the webpage more then once
            if(!(mNewPositions.contains("Rhein-zeitung.de|$|SEPARATOR|$|"))){
                mNewPositions = mNewPositions + "Rhein-zeitung.de|$|SEPARATOR|$|";
            }
        }
        else{
            // remove item from list
            mNewPositions = mNewPositions.replace("Rhein-zeitung.de|$|SEPARATOR|$|", "");
        }

        // The result is only returned; nothing in this method writes it back to the preferences.
        // Every entry appended here ends with the separator, so a string built from empty is
        // either empty or ends with "|$|SEPARATOR|$|".
        return mNewPositions;
    }
}
