/*
 * Keeps a user's custom news links in the "CustomLink" shared preference as one string, and
 * provides dialogs to list, add, edit and delete them. Entries are joined by "|$|SEPARATOR|$|".
 * Each entry is either a bare link or a tagged record of the form
 * "|$|NAME_START|$|name|$|NAME_END|$||$|LINK_START|$|link|$|LINK_END|$|". UpdateList turns the
 * stored string into list rows and sends clicks to AddLink or EditLink, whose save and delete
 * handlers rewrite the preference, commit it and call UpdateList again. AddLinkWeb writes the same
 * format from a plain Activity and then calls MyNewsList.Update. EditLink records what it found in
 * static fields that its button handlers read later.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import vcam.dk.DeutschNachrichtenZeitungen.R;

/**
 * All members are static, so the fields below are shared by every caller and by every dialog that
 * is open.
 */
public class Init {

    /**
     * Both stay empty until set runs; after that, NewsList holds one row in the same separator
     * format the custom link string uses.
     */
    public static String FirstRunNoNewsPaperText = "", NewsList = "";

    /**
     * Reads the localised first-run text and builds NewsList from it, so the text "No papers"
     * gives "No papers|$|SEPARATOR|$|". Callers that read either field before this runs see empty
     * strings.
     */
    public static void set(Context mContext){
        FirstRunNoNewsPaperText = mContext.getString(R.string.Txt_FirstRunNoNewsPaperText);
        NewsList = FirstRunNoNewsPaperText +"|$|SEPARATOR|$|";
    }

    /**
     * Builds the rows for the activity's built-in list: the add-link row first, then one row per
     * stored entry. A tagged entry shows its name and a bare entry shows its raw text. Rows are
     * collected in one separator-joined string and split once at the end.
     */
    public static void UpdateList(final Context mContext, final ListActivity activity, final SharedPreferences preferences) {
        ListView customLinkList = activity.findViewById(android.R.id.list);
        String customLinkRows = mContext.getString(R.string.CustomLink_AddLinkText)+ "|$|SEPARATOR|$|";
        // An empty preference splits into a single empty string, which goes to the bare branch.
        // The trailing empty rows this creates are dropped by the final split, so an empty store
        // shows only the add row.
        String[] customLinks = preferences.getString("CustomLink", "").split("\\|\\$\\|SEPARATOR\\|\\$\\|");
        for (String customLink : customLinks) {
            if (customLink.contains("|$|NAME_START|$|")) {
                try {
                    // 16 is the length of "|$|NAME_START|$|", so the substring starts at the first
                    // character of the name.
                    String paperName = customLink.substring(customLink.indexOf("|$|NAME_START|$|") + 16);
                    // If the end marker is missing, indexOf returns -1 and substring(0, -1)
                    // throws. The catch then skips the entry, so a malformed record gets no row.
                    paperName = paperName.substring(0, paperName.indexOf("|$|NAME_END|$|")).trim();
                    customLinkRows = customLinkRows + paperName + "|$|SEPARATOR|$|";

                } catch (IndexOutOfBoundsException ignored) {
                }
            } else
                customLinkRows = customLinkRows + customLink + "|$|SEPARATOR|$|";
        }
        // String.split drops trailing empty strings, so the separator after the last row adds no
        // blank row.
        final String[] rows = customLinkRows.split("\\|\\$\\|SEPARATOR\\|\\$\\|");
        ArrayAdapter customLinkAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows);
        customLinkList.setAdapter(customLinkAdapter);
        // A row is identified only by its text: the handler passes that text on, and EditLink
        // looks the entry up by it.
        customLinkList.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is a plain text comparison, so a stored entry whose name equals the
                // add-link string also opens AddLink instead of EditLink.
                if (parent.getItemAtPosition(position).toString().equals(mContext.getString(R.string.CustomLink_AddLinkText))) {
                    AddLink(mContext,activity,preferences);
                } else
                    EditLink(parent.getItemAtPosition(position).toString(),mContext,activity,preferences);
            }
        });
        customLinkAdapter.notifyDataSetChanged();
    }

    /**
     * Set by AddLink and AddLinkWeb when their dialogs open, then read by their save handlers when
     * the user confirms.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * EditLink fills these from the clicked entry, and its save and delete handlers read them
     * later to rebuild the exact stored record for removal. Calling EditLink again before the
     * first dialog closes resets and overwrites them.
     */
    static String OldName = "", OldLink = "";
    /**
     * True when the clicked row matched a tagged record and false for a bare link. The handlers
     * use it to choose how they derive the key removed from "mNewPositions".
     */
    static Boolean LinkIsInTheNewListSeparator = false;

    public static void AddLink(final Context mContext, final ListActivity activity, final SharedPreferences preferences) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_menu_add);
        builder.setTitle(mContext.getString(R.string.CustomLink_AddLink_Title));
        TextView Text_Name = new TextView(mContext);
        Text_Name.setText(mContext.getString(R.string.CustomLink_AddLink_Message_Name));
        LinearLayout.LayoutParams Params_Name = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        Params_Name.setMargins(20, 0, 0, 0);
        Text_Name.setLayoutParams(Params_Name);
        final EditText InputName = new EditText(mContext);
        InputName.setInputType(InputType.TYPE_CLASS_TEXT);
        InputName.setSelection(InputName.length());
        LinearLayout.LayoutParams lpView_Name = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        InputName.setLayoutParams(lpView_Name);
        TextView Text_LinK = new TextView(mContext);
        Text_LinK.setText(mContext.getString(R.string.CustomLink_AddLink_Message));
        LinearLayout.LayoutParams Params_LinK = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        Params_LinK.setMargins(20, 0, 0, 0);
        Text_LinK.setLayoutParams(Params_LinK);
        final EditText InputWebLink = new EditText(mContext);
        InputWebLink.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        // This prefix is also one of the values the save handler rejects, so saving without typing
        // an address shows a toast instead of storing anything.
        InputWebLink.setText("http://www.");
        InputWebLink.setSelection(InputWebLink.length());
        LinearLayout.LayoutParams lpView_LinK = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        InputWebLink.setLayoutParams(lpView_LinK);
        ScrollView ScrollView = new ScrollView(mContext);
        LinearLayout.LayoutParams Scroll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ScrollView.setLayoutParams(Scroll);
        ScrollView.setFillViewport(true);
        ScrollView.setVerticalScrollBarEnabled(true);
        LinearLayout layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams Linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(Linear);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(Text_Name);
        layout.addView(InputName);
        layout.addView(Text_LinK);
        layout.addView(InputWebLink);
        ScrollView.addView(layout);
        builder.setView(ScrollView);
        builder.setPositiveButton(mContext.getString(R.string.CustomLink_AddLink_PositiveButton_Save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String Name = InputName.getText().toString();
                String LinK = InputWebLink.getText().toString();
                if (LinK.equals("http://") || LinK.equals("http://www.") || LinK.equals(""))
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast), Toast.LENGTH_LONG).show();
                else if (LinK.startsWith("http://") || LinK.startsWith("https://")) {
                    // Analytics logging stays on unless the "LinkInfoAnalytics" preference holds
                    // something other than "true"; a missing key counts as "true".
                    if (preferences.getString("LinkInfoAnalytics", "true").equals("true")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Name", Name);
                        bundle.putString("Link", LinK);
                        mFirebaseAnalytics.logEvent("CustomLink", bundle);
                    }
                    if (Name.equals("")) {
                        if (LinK.contains("w."))
                            try {
                                Name = LinK.substring(LinK.indexOf("w.") + 2);
                                Name = Name.substring(0, Name.indexOf("/")).trim();
                            } catch (IndexOutOfBoundsException ignored) {
                            } else
                            try {
                                Name = LinK.substring(LinK.indexOf("//") + 2);
                                Name = Name.substring(0, Name.indexOf("/")).trim();
                            } catch (IndexOutOfBoundsException ignored) {
                            }
                    }
                    // The new record goes in front of the existing string, so the newest link is
                    // listed first, right after the add row. The separator after it keeps the
                    // older entries split correctly even when the store was empty.
                    String customLinks = "|$|NAME_START|$|" + Name + "|$|NAME_END|$|" + "|$|LINK_START|$|" + LinK + "|$|LINK_END|$|" + "|$|SEPARATOR|$|" + preferences.getString("CustomLink", "");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("CustomLink", customLinks);
                    // commit writes synchronously, so UpdateList on the next line reads the new
                    // string.
                    editor.commit();
                    UpdateList(mContext,activity,preferences);
                    dialog.cancel();
                } else
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast_Tip), Toast.LENGTH_LONG).show();
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.CustomLink_AddLink_NegativeButton_Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        // Removes every space from the link as the user types.
        InputWebLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noSpaceStr = s.toString().replaceAll(" ", "");
                // setText triggers afterTextChanged again. This equality check ends that second
                // pass, because the text no longer contains spaces, and the selection moves the
                // cursor back to the end.
                if (!s.toString().equals(noSpaceStr)) {
                    InputWebLink.setText(noSpaceStr);
                    InputWebLink.setSelection(noSpaceStr.length());
                }
            }
        });
        // The dialog has to be shown first because the focus listener needs its window to force
        // the soft keyboard visible when the name field gains focus.
        final AlertDialog Alert = builder.show();
        InputName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus)
                    Alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
    }

    /**
     * Finds the stored entry whose row text equals Link and fills OldName, OldLink and the flag
     * from it. It then shows a dialog prefilled with those values that offers save, delete and
     * cancel.
     */
    public static void EditLink(final String Link, final Context mContext, final ListActivity activity, final SharedPreferences preferences) {
        // These are reset first, so a row with no matching entry opens with empty fields and a
        // false flag instead of values left over from an earlier edit.
        OldName = "";
        OldLink = "";
        LinkIsInTheNewListSeparator = false;
        for (String customLink : preferences.getString("CustomLink", "").split("\\|\\$\\|SEPARATOR\\|\\$\\|")) {
            if (customLink.contains("|$|NAME_START|$|")) {
                String paperName = "";
                try {
                    // If NAME_END is missing, the catch leaves paperName as everything after the
                    // start marker, and the comparison below is made against that remainder.
                    paperName = customLink.substring(customLink.indexOf("|$|NAME_START|$|") + 16);
                    paperName = paperName.substring(0, paperName.indexOf("|$|NAME_END|$|"));
                } catch (IndexOutOfBoundsException ignored) {
                }
                // Link is the row text, so for tagged entries it is compared with the trimmed
                // name; OldName keeps the stored name, so save and delete find the entry. If
                // several entries match, the last one in the stored order wins.
                if (Link.equals(paperName.trim())) {
                    OldName = paperName;
                    LinkIsInTheNewListSeparator = true;
                    if (customLink.contains("|$|LINK_START|$|"))
                        try {
                            // The same 16-character offset applies to "|$|LINK_START|$|". The link
                            // is trimmed, and a record without LINK_END throws before the
                            // assignment, so OldLink is left unchanged.
                            String LInk = customLink.substring(customLink.indexOf("|$|LINK_START|$|") + 16);
                            LInk = LInk.substring(0, LInk.indexOf("|$|LINK_END|$|")).trim();
                            OldLink = LInk;
                        } catch (IndexOutOfBoundsException ignored) {

                        }
                }
            } else {
                if (customLink.equals(Link)) {
                    if (Link.contains("w.")) {
                        try {
                            String Name = Link.substring(Link.indexOf("w.") + 2);
                            Name = Name.substring(0, Name.indexOf("/")).trim();
                            OldName = Name;
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                    } else if (Link.contains("//")) {
                        try {
                            String Name = Link.substring(Link.indexOf("//") + 2);
                            Name = Name.substring(0, Name.indexOf("/")).trim();
                            OldName = Name;
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                    }
                    OldLink = Link;
                    LinkIsInTheNewListSeparator = false;
                }

            }

        }
        // The dialog is built after the scan, so its fields show whatever the scan left in OldName
        // and OldLink.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(mContext.getString(R.string.CustomLink_EditLink_Title));
        TextView Text_Name = new TextView(mContext);
        Text_Name.setText(mContext.getString(R.string.CustomLink_AddLink_Message_Name));
        LinearLayout.LayoutParams Params_Name = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        Params_Name.setMargins(20, 0, 0, 0);
        Text_Name.setLayoutParams(Params_Name);
        final EditText InputName = new EditText(mContext);
        InputName.setInputType(InputType.TYPE_CLASS_TEXT);
        InputName.setText(OldName);
        InputName.setSelection(InputName.length());
        LinearLayout.LayoutParams lpView_Name = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        InputName.setLayoutParams(lpView_Name);
        TextView Text_LinK = new TextView(mContext);
        Text_LinK.setText(mContext.getString(R.string.CustomLink_AddLink_Message));
        LinearLayout.LayoutParams Params_LinK = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        Params_LinK.setMargins(20, 0, 0, 0);
        Text_LinK.setLayoutParams(Params_LinK);
        final EditText InputWebLink = new EditText(mContext);
        InputWebLink.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        InputWebLink.setText(OldLink);
        InputWebLink.setSelection(InputWebLink.length());
        LinearLayout.LayoutParams lpView_LinK = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        InputWebLink.setLayoutParams(lpView_LinK);
        ScrollView ScrollView = new ScrollView(mContext);
        LinearLayout.LayoutParams Scroll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ScrollView.setLayoutParams(Scroll);
        ScrollView.setFillViewport(true);
        ScrollView.setVerticalScrollBarEnabled(true);
        LinearLayout layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams Linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(Linear);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(Text_Name);
        layout.addView(InputName);
        layout.addView(Text_LinK);
        layout.addView(InputWebLink);
        ScrollView.addView(layout);
        builder.setView(ScrollView);
        builder.setPositiveButton(mContext.getString(R.string.CustomLink_EditLink_PositiveButton_Save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String Name = InputName.getText().toString();
                String LinK = InputWebLink.getText().toString();
                // The rejected values and the order of the checks are the same as in AddLink's
                // save handler.
                if (LinK.equals("http://") || LinK.equals("http://www.") || LinK.equals(""))
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_EditLink_Toast), Toast.LENGTH_LONG).show();
                else if (LinK.startsWith("http://") || LinK.startsWith("https://")) {
                    // Removes the entry in both of its possible shapes. The bare form is Link
                    // followed by a separator. The tagged form is rebuilt from OldName and OldLink
                    // and must match the stored text character for character.
                    String customLinks = preferences.getString("CustomLink", "").replace(Link + "|$|SEPARATOR|$|", "");
                    customLinks = customLinks.replace("|$|NAME_START|$|" + OldName + "|$|NAME_END|$||$|LINK_START|$|" + OldLink + "|$|LINK_END|$||$|SEPARATOR|$|", "");
                    String positionName = "";
                    if (Link.contains("w.") && !LinkIsInTheNewListSeparator)
                        try {
                            positionName = Link.substring(Link.indexOf("w.") + 2);
                            positionName = positionName.substring(0, positionName.indexOf("/")).trim();
                        } catch (IndexOutOfBoundsException ignored) {
                        } else if (Link.contains("//") && !LinkIsInTheNewListSeparator)
                        try {
                            positionName = Link.substring(Link.indexOf("//") + 2);
                            positionName = positionName.substring(0, positionName.indexOf("/")).trim();
                        } catch (IndexOutOfBoundsException ignored) {
                        } else
                        positionName = Link;
                    String NewPositions = preferences.getString("mNewPositions", "").replace(positionName + " |$|SEPARATOR|$|", "");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("CustomLink", customLinks);
                    editor.putString("mNewPositions", NewPositions);
                    // This first commit stores the preference without the old entry. The store is
                    // then read back, and the new record is built on top of it.
                    editor.commit();
                    customLinks = preferences.getString("CustomLink", "").replace(Link + "|$|SEPARATOR|$|", "");
                    if (!LinK.endsWith("/"))
                        LinK = LinK + "/";
                    if (Name.equals("")) {
                        if (LinK.contains("w."))
                            try {
                                Name = LinK.substring(LinK.indexOf("w.") + 2);
                                Name = Name.substring(0, Name.indexOf("/")).trim();
                            } catch (IndexOutOfBoundsException ignored) {
                            } else
                            try {
                                Name = LinK.substring(LinK.indexOf("//") + 2);
                                Name = Name.substring(0, Name.indexOf("/")).trim();
                            } catch (IndexOutOfBoundsException ignored) {
                            }
                    }
                    // The edited record goes to the front just as a new one does, so an edited
                    // link moves to the top of the list.
                    String OutputLink = "|$|NAME_START|$|" + Name + "|$|NAME_END|$|" + "|$|LINK_START|$|" + LinK + "|$|LINK_END|$|" + "|$|SEPARATOR|$|" + customLinks;
                    SharedPreferences.Editor Neweditor = preferences.edit();
                    Neweditor.putString("CustomLink", OutputLink);
                    Neweditor.commit();
                    UpdateList(mContext,activity,preferences);
                    dialog.cancel();

                } else
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_EditLink_Toast_Tip), Toast.LENGTH_LONG).show();
            }
        });
        // Delete removes the entry and its "mNewPositions" key the same way save does, commits
        // once and rebuilds the list. For a tagged record the key is OldName trimmed, which equals
        // Link whenever a record matched.
        builder.setNeutralButton(mContext.getString(R.string.CustomLink_EditLink_NeutralButton_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String customLinks = preferences.getString("CustomLink", "").replace(Link + "|$|SEPARATOR|$|", "");
                customLinks = customLinks.replace("|$|NAME_START|$|" + OldName + "|$|NAME_END|$||$|LINK_START|$|" + OldLink + "|$|LINK_END|$||$|SEPARATOR|$|", "");
                String positionName = "";
                if (Link.contains("w.") && !LinkIsInTheNewListSeparator)
                    try {
                        positionName = Link.substring(Link.indexOf("w.") + 2);
                        positionName = positionName.substring(0, positionName.indexOf("/")).trim();
                    } catch (IndexOutOfBoundsException ignored) {
                    } else if (Link.contains("//") && !LinkIsInTheNewListSeparator)
                    try {
                        positionName = Link.substring(Link.indexOf("//") + 2);
                        positionName = positionName.substring(0, positionName.indexOf("/")).trim();
                    } catch (IndexOutOfBoundsException ignored) {
                    } else
                    positionName = OldName.trim();
                String NewPositions = preferences.getString("mNewPositions", "").replace(positionName + " |$|SEPARATOR|$|", "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("CustomLink", customLinks);
                editor.putString("mNewPositions", NewPositions);
                editor.commit();
                UpdateList(mContext,activity,preferences);
                dialog.cancel();
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.CustomLink_EditLink_NegativeButton_Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        InputWebLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noSpaceStr = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(noSpaceStr)) {
                    InputWebLink.setText(noSpaceStr);
                    InputWebLink.setSelection(noSpaceStr.length());
                }
            }
        });
        // As in AddLink, the shown dialog's window is needed by the focus listener that raises the
        // keyboard.
        final AlertDialog Alert = builder.show();
        InputName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus)
                    Alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
    }

    /**
     * Works like AddLink, but it is prefilled with the caller's name and link, accepts any
     * Activity, and refuses links and names that are already stored. After saving it hands off to
     * MyNewsList.Update instead of UpdateList.
     */
    public static void AddLinkWeb(String NameLink, final String Weblink, final Context mContext, final Activity mActivity, final SharedPreferences preferences) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(android.R.drawable.ic_menu_add);
        builder.setTitle(mContext.getString(R.string.CustomLink_AddLink_Title));
        TextView Text_Name = new TextView(mContext);
        Text_Name.setText(mContext.getString(R.string.CustomLink_AddLink_Message_Name));
        LinearLayout.LayoutParams Params_Name = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        Params_Name.setMargins(20, 0, 0, 0);
        Text_Name.setLayoutParams(Params_Name);
        final EditText InputName = new EditText(mContext);
        InputName.setInputType(InputType.TYPE_CLASS_TEXT);
        InputName.setText(NameLink);
        InputName.setSelection(InputName.length());
        LinearLayout.LayoutParams lpView_Name = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        InputName.setLayoutParams(lpView_Name);
        TextView Text_LinK = new TextView(mContext);
        Text_LinK.setText(mContext.getString(R.string.CustomLink_AddLink_Message));
        LinearLayout.LayoutParams Params_LinK = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        Params_LinK.setMargins(20, 0, 0, 0);
        Text_LinK.setLayoutParams(Params_LinK);
        final EditText InputWebLink = new EditText(mContext);
        InputWebLink.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        InputWebLink.setText(Weblink);
        InputWebLink.setSelection(InputWebLink.length());
        LinearLayout.LayoutParams lpView_LinK = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        InputWebLink.setLayoutParams(lpView_LinK);
        ScrollView ScrollView = new ScrollView(mContext);
        LinearLayout.LayoutParams Scroll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ScrollView.setLayoutParams(Scroll);
        ScrollView.setFillViewport(true);
        ScrollView.setVerticalScrollBarEnabled(true);
        LinearLayout layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams Linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(Linear);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(Text_Name);
        layout.addView(InputName);
        layout.addView(Text_LinK);
        layout.addView(InputWebLink);
        ScrollView.addView(layout);
        builder.setView(ScrollView);
        builder.setPositiveButton(mContext.getString(R.string.CustomLink_AddLink_PositiveButton_Save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String Name = InputName.getText().toString();
                String LinK = InputWebLink.getText().toString();
                // The checks run in order (empty or bare prefix, link already stored, name already
                // stored, then scheme), and only the first one that fails shows its toast. For
                // bare entries the stored string gets a leading separator so the first entry also
                // sits between two separators: "a|$|SEPARATOR|$|" becomes
                // "|$|SEPARATOR|$|a|$|SEPARATOR|$|" and matches the link "a". The name check is
                // exact and applies only to a non-empty name.
                if (LinK.equals("http://") || LinK.equals("http://www.") || LinK.equals(""))
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast), Toast.LENGTH_LONG).show();
                else if (preferences.getString("CustomLink", "").contains("|$|LINK_START|$|" + LinK + "|$|LINK_END|$|")
                        || ("|$|SEPARATOR|$|" + preferences.getString("CustomLink", "")).contains("|$|SEPARATOR|$|" + LinK + "|$|SEPARATOR|$|"))
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast_LinkIsThere), Toast.LENGTH_LONG).show();
                else if (!Name.equals("") && preferences.getString("CustomLink", "").contains("|$|NAME_START|$|" + Name + "|$|NAME_END|$|"))
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast_NameisThere), Toast.LENGTH_LONG).show();
                else if (LinK.startsWith("http://") || LinK.startsWith("https://")) {
                    if (preferences.getString("LinkInfoAnalytics", "true").equals("true")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Name", Name);
                        bundle.putString("Link", LinK);
                        mFirebaseAnalytics.logEvent("CustomLink", bundle);
                    }

                    if (Name.equals("")) {
                        if (LinK.contains("w."))
                            try {
                                Name = LinK.substring(LinK.indexOf("w.") + 2);
                                Name = Name.substring(0, Name.indexOf(".")).trim();
                            } catch (IndexOutOfBoundsException ignored) {
                            } else
                            try {
                                Name = LinK.substring(LinK.indexOf("//") + 2);
                                Name = Name.substring(0, Name.indexOf(".")).trim();
                            } catch (IndexOutOfBoundsException ignored) {
                            }
                    }
                    String customLinks = "|$|NAME_START|$|" + Name + "|$|NAME_END|$|" + "|$|LINK_START|$|" + LinK + "|$|LINK_END|$|" + "|$|SEPARATOR|$|" + preferences.getString("CustomLink", "");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("CustomLink", customLinks);
                    editor.commit();
                    // The activity's keyboard is hidden on save, on the scheme-tip toast and on
                    // cancel. Here it is hidden before the dialog is dismissed and
                    // MyNewsList.Update is called with the same context, activity and preferences.
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dialog.cancel();
                    MyNewsList.Update(mContext, mActivity, preferences);
                } else {
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    Toast.makeText(mContext, mContext.getString(R.string.CustomLink_AddLink_Toast_Tip), Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNegativeButton(mContext.getString(R.string.CustomLink_AddLink_NegativeButton_Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                dialog.cancel();
            }
        });
        InputWebLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noSpaceStr = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(noSpaceStr)) {
                    InputWebLink.setText(noSpaceStr);
                    InputWebLink.setSelection(noSpaceStr.length());
                }
            }
        });
        // No focus listener is attached in this method, so the returned dialog is not kept.
        builder.show();
    }
}
