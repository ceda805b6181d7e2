/*
 * Keeps two stored lists as strings of tagged entries joined by a separator, and Find is the one
 * parser, pulling the text between two markers. UpdatePapers rebuilds the full list from the
 * Papers setting in the user's order, then sets up both list views. AddCustomLink asks for a name
 * and a link in a dialog, writes a new or changed favourite, then refreshes the favourites list.
 */
package vcam.dk.listview.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.news.paper.NewsConstans;

/**
 * The full paper list ("Papers_User") and the favourites ("Favrit_Papers_User"), each stored as
 * entries of the form "<Nr>..</Nr><Name>..</Name><Link>..</Link>" followed by "|$|SEPARATOR|$|".
 */
public class GetList {

    /**
     * Also written after the last entry; Java's split drops the empty tail this leaves.
     */
    private static final String SEPARATOR = "|$|SEPARATOR|$|";

    /** The text between the first Start and the End after it, or "" where there is none. */
    public static String Find(String Text, String Start, String End) {
        int begin = Text.indexOf(Start);
        if (begin < 0) {
            return "";
        }
        // Example: Find("<Nr>7</Nr>", "<Nr>", "</Nr>") starts at 4 and stops at 5, giving "7"; a
        // missing Start or End gives "".
        begin += Start.length();
        int end = Text.indexOf(End, begin);
        return end < 0 ? "" : Text.substring(begin, end);
    }

    /**
     * Rebuilds Papers_User from the Papers setting. Entries the user already had keep their place
     * (matched by their number), new ones go last and those no longer in Papers go. Then both lists
     * are shown again.
     */
    public static void UpdatePapers(Context mContext, Activity mActivity, SharedPreferences preferences) {
        List<String> papers = new ArrayList<>();
        // Chunks without <Avis>, such as text after the last tag, are skipped; a missing field
        // becomes empty between its tags.
        for (String avis : preferences.getString("Papers", NewsConstans.Papers).split("</Avis>")) {
            if (avis.contains("<Avis>")) {
                papers.add("<Nr>" + Find(avis, "<Nr>", "</Nr>") + "</Nr><Name>" + Find(avis, "<Name>", "</Name>")
                        + "</Name><Link>" + Find(avis, "<Link>", "</Link>") + "</Link>");
            }
        }
        StringBuilder papersUser = new StringBuilder();
        // The separator's | and $ are regex characters, hence the escapes. An empty Papers_User
        // splits into one empty string, whose key <Nr></Nr> only matches a paper without a number.
        for (String old : preferences.getString("Papers_User", "").split("\\|\\$\\|SEPARATOR\\|\\$\\|")) {
            String nr = "<Nr>" + Find(old, "<Nr>", "</Nr>") + "</Nr>";
            for (String paper : papers) {
                // The closing tag is part of the key, so <Nr>1</Nr> does not match a paper
                // numbered 12.
                if (paper.startsWith(nr)) {
                    papersUser.append(paper).append(SEPARATOR);
                    // The break right after the removal ends the loop before its iterator is used
                    // again. Removing also lets a second old entry with the same number take the
                    // next such paper, not this one.
                    papers.remove(paper);
                    break;
                }
            }
        }
        // Papers that no old entry claimed go last, in Papers order.
        for (String paper : papers) {
            papersUser.append(paper).append(SEPARATOR);
        }
        preferences.edit().putString("Papers_User", papersUser.toString()).commit();
        NewListSetup.Init_Listview_Full(mContext, mActivity);
        NewListSetup_Favrit.Init_Listview_Favrit(mContext, mActivity);
    }

    /**
     * Asks for a favourite's name and link. Saving replaces the favourite "data" (edit true) or
     * adds a new one (edit false), keeping the number that data holds.
     */
    public static void AddCustomLink(final Context mContext, final Activity mActivity, final SharedPreferences preferences,
                                     String Name, String Link, final Boolean edit, final String data) {
        final EditText InputName = new EditText(mContext);
        InputName.setInputType(InputType.TYPE_CLASS_TEXT);
        InputName.setText(Name);
        final EditText InputWebLink = new EditText(mContext);
        InputWebLink.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        InputWebLink.setText(Link);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(InputName);
        layout.addView(InputWebLink);
        new AlertDialog.Builder(mContext)
                .setIcon(android.R.drawable.ic_menu_add)
                .setTitle(mContext.getString(edit ? R.string.CustomLink_EditLink_Title : R.string.CustomLink_AddLink_Title))
                .setView(layout)
                .setPositiveButton(mContext.getString(R.string.CustomLink_AddLink_PositiveButton_Save), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String NewName = InputName.getText().toString().trim();
                        String NewLink = InputWebLink.getText().toString().trim();
                        if (NewLink.equals("http://") || NewLink.equals("http://www.") || NewLink.equals("")) {
                            Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast), Toast.LENGTH_LONG).show();
                        } else if (!NewLink.startsWith("http://") && !NewLink.startsWith("https://")) {
                            Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast_Tip), Toast.LENGTH_LONG).show();
                        } else {
                            // The number comes from data, so an edit keeps its place; with no
                            // number in data it becomes <Nr></Nr>.
                            String entry = "<Nr>" + Find(data, "<Nr>", "</Nr>") + "</Nr><Name>" + NewName
                                    + "</Name><Link>" + NewLink + "</Link>" + SEPARATOR;
                            String favourites = preferences.getString("Favrit_Papers_User", "");
                            // String.replace changes every copy of the old entry plus its
                            // separator; adding appends at the end.
                            favourites = edit ? favourites.replace(data + SEPARATOR, entry) : favourites + entry;
                            preferences.edit().putString("Favrit_Papers_User", favourites).commit();
                            NewListSetup_Favrit.Update_Listview_Favrit(mContext, mActivity);
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton(mContext.getString(R.string.CustomLink_AddLink_NegativeButton_Cancel), null)
                .show();
    }
}
