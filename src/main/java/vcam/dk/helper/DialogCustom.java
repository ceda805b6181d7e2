/*
 * Builds and shows the app's modal dialogs: choosing between the built-in and an external browser,
 * two kinds of rating prompt, first-run acceptance and the change log. Each choice is written into
 * SharedPreferences keys that other code reads. Every member is static, and the only shared state
 * is the permissions array. Accepting the first-run dialog leads into checkPermission for fine
 * location. The star rating dialog sends low ratings to an email intent and high ones to
 * showRateApp, which falls back to redirectToPlayStore when the in-app review request fails. Every
 * preference write uses commit, so it finishes before the follow-up action runs.
 */
package vcam.dk.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.Calendar;

import vcam.dk.DeutschNachrichtenZeitungen.R;

/**
 * Holds only static helpers, so callers use it without creating an instance.
 */
public class DialogCustom {

    /**
     * The single permission placed in the permissions array and checked by checkPermission after
     * the first-run dialog is accepted.
     */
    private static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Passed to requestPermissions; the Activity's permission result callback gets this value back
     * to match the result to this request.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 88;

    /**
     * Public and non-final, so its contents can be replaced from outside. checkPermission tests
     * only element 0, so the first entry alone decides whether a request is made, while the whole
     * array is requested.
     */
    public static String[] permissions = {LOCATION_PERMISSION};


    /**
     * Opens a browser-choice dialog whose OK button saves the choice into two preference stores.
     * Only after both commits have finished does it hand Link to MyNewsList.OpenBrowserLink, so
     * the stored choice is already in place when that call runs.
     */
    public static void SelectBrowser(final Context mContext, final Activity mActivity, final String Link) {

        // Two editors on two files: the "settings" file gets an int code and the default
        // preferences get a string name. Both are written in the same click so the two stores stay
        // in step.
        final SharedPreferences.Editor edit = mContext.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(mContext);

        // There is only a positive button and back-press cancelling is off, so the dialog closes
        // only through OK, and a choice is always saved before the link opens.
        builder.setCancelable(false);

        // Inflated with a null parent because setView attaches the layout to the dialog
        // afterwards.
        final View view = ((LayoutInflater) mContext.getApplicationContext().getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_webbrowser, null);


        final CheckBox CB_BuiltIn = view.findViewById(R.id.cbBuiltIn);
        final CheckBox CB_Ekstern = view.findViewById(R.id.cbEkstern);

        // Preselecting the built-in option means pressing OK untouched saves code 1 and
        // "LightningBrowser".
        CB_BuiltIn.setChecked(true);

        // Checking one box unchecks the other, but unchecking a box does not re-check its partner.
        // Both can end up unchecked, and then OK takes the else branch and stores the external
        // choice. For example, the user unticks built-in, both are false, and code 3 is saved.
        CB_BuiltIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacting only to isChecked true stops the two listeners from looping: the
                // setChecked(false) it causes fires the partner's listener with false, which does
                // nothing.
                if (isChecked == true)
                    CB_Ekstern.setChecked(!isChecked);
            }
        });

        CB_Ekstern.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true)
                    CB_BuiltIn.setChecked(!isChecked);
            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Codes 1 and 3 are the two values this dialog can write to WebSelectBrowser.
                if (CB_BuiltIn.isChecked()) {
                    edit.putInt("WebSelectBrowser", 1);
                    edit.commit();
                    editor.putString("WebSelect", "LightningBrowser");
                    editor.commit();
                } else {
                    edit.putInt("WebSelectBrowser", 3);
                    edit.commit();
                    editor.putString("WebSelect", "ExternBrowser");
                    editor.commit();
                }
                MyNewsList.OpenBrowserLink(mContext, mActivity, Link);
                dialog.cancel();
            }
        });
        builder.setView(view);
        builder.show();
    }

    /**
     * Three-button rate prompt. OK and No both set RateDone to true, while the neutral Cancel
     * button leaves RateDone untouched. The message is HTML built from two string resources around
     * the app name.
     */
    public static void DialogRatemNow(final Context mContext) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        new AlertDialog.Builder(mContext).setCancelable(false).setIcon(android.R.drawable.btn_star_big_on).setTitle(mContext.getString(R.string.app_Rate_Title) + " " + mContext.getString(R.string.app_name)).setMessage(Html.fromHtml(mContext.getString(R.string.app_Rate1) + " " + mContext.getString(R.string.app_name) + " " + mContext.getString(R.string.app_Rate2))).setPositiveButton(mContext.getString(R.string.app_Rate_Button_OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences.Editor editor = preferences.edit();
                // The flag is committed before the store launch, so it stays set even when the
                // launch fails.
                editor.putBoolean("RateDone", true);
                editor.commit();
                Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets startActivity work from a non-Activity context, NO_HISTORY keeps
                // the store screen off the back stack, and NEW_DOCUMENT opens it as its own
                // recents entry.
                gotoPlayStore.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    mContext.startActivity(gotoPlayStore);
                } catch (ActivityNotFoundException e) {
                    // Unlike redirectToPlayStore, there is no web fallback here; without a handler
                    // for the market scheme the user only sees this toast.
                    Toast.makeText(mContext, "Error Launch Google Play", Toast.LENGTH_LONG).show();
                }
                dialog.cancel();
            }
        }).setNeutralButton(mContext.getString(R.string.app_Rate_Button_Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setNegativeButton(mContext.getString(R.string.app_Rate_Button_No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("RateDone", true);
                editor.commit();
                dialog.cancel();
            }
        }).create().show();
    }

    /**
     * Non-cancelable terms dialog. Exit finishes mActivity. The ads button opens the system ads
     * privacy screen, and the dialog still closes on that tap without saving anything. Only OK
     * records acceptance and asks for location permission.
     */
    public static void DialogFirstrun(final Context mContext, final Activity mActivity, final String AppVersion) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        DialogInterface.OnClickListener negativeButtonOnClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mActivity.finish();
                dialog.cancel();
            }
        };
        DialogInterface.OnClickListener neutralButtonOnClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // On devices without a screen for this action the exception is swallowed, so the
                // tap has no visible effect beyond the dialog closing.
                Intent adsPrivacyIntent = new Intent("com.google.android.gms.settings.ADS_PRIVACY");
                try {
                    mContext.startActivity(adsPrivacyIntent);
                } catch (ActivityNotFoundException e) {
                    // No ads privacy settings available on this device
                }
            }
        };
        DialogInterface.OnClickListener positiveButtonOnClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences.Editor editor = preferences.edit();
                // The whole first-run flag set goes out in one commit. AppVersion must be a plain
                // decimal integer: "12" stores 12, but "1.2" throws NumberFormatException inside
                // the putInt argument, before commit, so none of these flags are saved.
                editor.putInt("RunOne", 1);
                editor.putInt("OldLogChange", Integer.parseInt(AppVersion));
                editor.putBoolean("ListLock", false);
                editor.putBoolean("NewsLinkTips", true);
                editor.putBoolean("SettingsListOpenFromFirstRun", true);
                editor.putBoolean("AskToSelectBrowser", true);
                editor.commit();
                // Requested after the commit, so the flags persist whatever the permission outcome
                // is.
                checkPermission(mActivity, permissions);
                dialog.cancel();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(false).setIcon(R.drawable.ic_verified_user).setTitle(mContext.getString(R.string.app_Accept_Title)).setMessage(Html.fromHtml(mContext.getString(R.string.app_Accept1) + " " + mContext.getString(R.string.app_name) +
                " " + mContext.getString(R.string.app_Accept2) + " " +
                mContext.getString(R.string.app_name) + " " +
                mContext.getString(R.string.app_Accept3) + "<b><i>Copyright \251 " +
                Calendar.getInstance().get(Calendar.YEAR) + " <a href=\"http://" +
                mContext.getString(R.string.dev_hp) + "\">" +
                mContext.getString(R.string.dev_name).replace("+", " ") +
                "</a></i></b>")).setPositiveButton(mContext.getString(R.string.app_Accept_Button_OK), positiveButtonOnClickListener).
                setNeutralButton(mContext.getString(R.string.ads_settings), neutralButtonOnClickListener).setNegativeButton(mContext.getString(R.string.app_Accept_Button_Exit), negativeButtonOnClickListener);


        AlertDialog dialog = builder.create();
        dialog.show();
        // The message TextView exists only after show(). Giving it LinkMovementMethod makes the
        // anchor in the HTML tappable instead of plain styled text.
        TextView t = dialog.findViewById(android.R.id.message);
        t.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Stores AppVersion as OldLogChange before the dialog appears, so the log counts as seen even
     * if the user dismisses it. It has the same parseInt rule as the first-run dialog. This dialog
     * stays cancelable.
     */
    public static void DialogRunChange(final Context mContext, final String AppVersion) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putInt("OldLogChange", Integer.parseInt(AppVersion));
        editor.commit();
        new AlertDialog.Builder(mContext).setIcon(android.R.drawable.ic_menu_info_details).setTitle(mContext.getString(R.string.Txt_Log)).setMessage(R.string.log).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setNegativeButton(mContext.getString(R.string.Txt_Log_Button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Opens the store listing with the same flags and toast fallback as the rate
                // prompt; the dialog closes on its own after the tap.
                Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
                gotoPlayStore.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    mContext.startActivity(gotoPlayStore);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, "Error Launch Google Play", Toast.LENGTH_LONG).show();
                }
            }
        }).create().show();
    }

    /**
     * Returns true only when permissions[0] is already granted. Otherwise it requests the whole
     * array and returns false; the answer arrives later through the Activity's callback, so false
     * means not granted yet rather than denied. An empty array throws
     * ArrayIndexOutOfBoundsException at the first index.
     */
    public static boolean checkPermission(final Activity activity, final String[] permissions) {
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {

            // Both paths of the rationale check issue the same request with
            // REQUEST_CODE_ASK_PERMISSIONS and return false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }

            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_PERMISSIONS);
            return false;

        }
        return true;

    }

    /**
     * Star rating dialog themed with MyDialogTheme_Rating. A listener relabels the buttons as the
     * rating changes. The positive button always sets RateDone and then acts on the star count: 0
     * closes, 1 to 3 open a feedback email, and 4 or 5 start the in-app review. The negative
     * button only closes.
     */
    public static void DialogRatemNowV2(Context mContext, Activity mActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,
                R.style.MyDialogTheme_Rating);

        // Setting Dialog Title
        builder.setIcon(android.R.drawable.btn_star_big_on);
        builder.setTitle(mContext.getString(R.string.Dialog_Rate_TitleV2));
        // The layout is inflated through the Activity's inflater, so it picks up the Activity's
        // theme.
        View view = mActivity.getLayoutInflater().inflate(
                R.layout.dialog_rate_stars, null);
        final RatingBar mRatingBar = view
                .findViewById(R.id.ratingBar);

        final TextView mRatingScale = view
                .findViewById(R.id.tvRatingScale);

        final TextView mRatingScaleComment = view
                .findViewById(R.id.tvRatingScale_comment);

        // The first labels match the zero-star state; the rating listener swaps them once stars
        // are chosen.
        builder.setPositiveButton(mContext.getString(R.string.Dialog_Rate_NoThanksV2),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
                        editor.putBoolean("RateDone", true);
                        editor.commit();
                        // The cast truncates fractional ratings, so 3.5 counts as 3 and sends
                        // email, while 4.5 counts as 4 and starts the review. Values above 5 reach
                        // the final else and only close.
                        if ((int) mRatingBar.getRating() == 0) {// Nichts
                            // gewählt
                            dialog.cancel();

                        } else if ((int) mRatingBar.getRating() == 1) {// Click
                            // sehr
                            // Schlecht
                            //Feedback senden
                            Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                            // An ACTION_SENDTO with a bare mailto: URI limits handlers to email
                            // apps, while EXTRA_EMAIL fills in the recipient.
                            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mContext.getString(R.string.dev_email)});
                            intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.Dialog_Rate_Mail_Subject) + " - " + mContext.getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.Dialog_Rate_Mail_Text));
                            try {
                                // Wrapped in a chooser; if nothing can take the intent, the user
                                // gets a short toast instead.
                                mActivity.startActivity(Intent.createChooser(intent, "Send email using..."));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(mContext, "No email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 2) {// Click
                            // Schlecht
                            //Feedback senden
                            Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                            // Same feedback mail as the one-star branch; any change to the mail
                            // must be repeated in all three branches.
                            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mContext.getString(R.string.dev_email)});
                            intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.Dialog_Rate_Mail_Subject) + " - " + mContext.getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.Dialog_Rate_Mail_Text));
                            try {
                                mActivity.startActivity(Intent.createChooser(intent, "Send email using..."));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(mContext, "No email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 3) {// Click
                            // Gut
                            //Feedback senden
                            Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                            // Three-star branch, identical to the one- and two-star mails.
                            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mContext.getString(R.string.dev_email)});
                            intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.Dialog_Rate_Mail_Subject) + " - " + mContext.getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.Dialog_Rate_Mail_Text));
                            try {
                                mActivity.startActivity(Intent.createChooser(intent, "Send email using..."));
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(mContext, "No email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 4) {// Click
                            // Sehr
                            // Gut
                            showRateApp(mContext, mActivity);

                            //Rate senden
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 5) {// Click
                            //Rate senden
                            showRateApp(mContext, mActivity);
                            // showRateApp works asynchronously, so the dialog closes before the
                            // review request finishes.
                            dialog.cancel();
                        } else {// Nichts gewählt
                            dialog.cancel();
                        }
                    }
                });

        builder.setNegativeButton(mContext.getString(R.string.Dialog_Rate_LaterV2),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Every branch only closes the dialog, and RateDone is left untouched
                        // here.
                        if ((int) mRatingBar.getRating() == 0) {// Nichts
                            // gewählt
                            dialog.cancel();

                        } else if ((int) mRatingBar.getRating() == 1) {// Click
                            // sehr
                            // Schlecht
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 2) {// Click
                            // Schlecht
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 3) {// Click
                            // Gut
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 4) {// Click
                            // sehr
                            // Gut
                            dialog.cancel();
                        } else if ((int) mRatingBar.getRating() == 5) {// Click
                            dialog.cancel();
                        } else {// Nichts gewählt
                            dialog.cancel();
                        }
                    }
                });

        builder.setView(view);
        // The dialog is held in mDialog so the rating listener can reach its buttons; getButton
        // returns them only once the dialog is shown.
        final AlertDialog mDialog = builder.create();
        mDialog.show();

        mRatingBar
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar,
                                                float rating, boolean fromUser) {
                        mRatingScale.setText(String.valueOf(rating));
                        // Uses the truncated integer rating, the same as the click handlers, so
                        // the labels shown always match what the positive button will do; for
                        // example, 2.5 shows the "bad" texts and sends email.
                        switch ((int) ratingBar.getRating()) {
                            case 0:
                                mRatingScale.setVisibility(View.GONE);
                                mRatingScaleComment.setVisibility(View.GONE);
                                mRatingScale.setText("");
                                mRatingScaleComment.setText("");
                                //changes bYes and bNo buttons
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(mContext.getString(R.string.Dialog_Rate_NoThanksV2));
                                // Zero stars restores the labels the dialog first opened with.
                                mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(mContext.getString(R.string.Dialog_Rate_LaterV2));

                                break;
                            case 1:
                                mRatingScale.setVisibility(View.VISIBLE);
                                mRatingScaleComment.setVisibility(View.VISIBLE);
                                // Ratings 1 to 3 all show the same comment and turn the positive
                                // button into a feedback action, matching the email branches in
                                // the positive handler.
                                mRatingScale.setText(R.string.Dialog_Rate_RatingScale_VerybadV2);
                                mRatingScaleComment.setText(R.string.Dialog_Rate_comment_badV2);
                                //changes bYes and bNo buttons
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(mContext.getString(R.string.Dialog_Rate_FeedbackV2));
                                mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(mContext.getString(R.string.Dialog_Rate_CancelV2));
                                break;
                            case 2:
                                mRatingScale.setVisibility(View.VISIBLE);
                                mRatingScaleComment.setVisibility(View.VISIBLE);
                                mRatingScale.setText(R.string.Dialog_Rate_RatingScale_badV2);
                                mRatingScaleComment.setText(R.string.Dialog_Rate_comment_badV2);
                                //changes bYes and bNo buttons
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(mContext.getString(R.string.Dialog_Rate_FeedbackV2));
                                mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(mContext.getString(R.string.Dialog_Rate_CancelV2));
                                break;
                            case 3:
                                mRatingScale.setVisibility(View.VISIBLE);
                                mRatingScaleComment.setVisibility(View.VISIBLE);
                                mRatingScale.setText(R.string.Dialog_Rate_RatingScale_GoodV2);
                                mRatingScaleComment.setText(R.string.Dialog_Rate_comment_badV2);
                                //changes bYes and bNo buttons
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(mContext.getString(R.string.Dialog_Rate_FeedbackV2));
                                mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(mContext.getString(R.string.Dialog_Rate_CancelV2));
                                break;
                            case 4:
                                mRatingScale.setVisibility(View.VISIBLE);
                                mRatingScaleComment.setVisibility(View.VISIBLE);
                                // Ratings 4 and 5 relabel the positive button to rate now,
                                // matching the branches that call showRateApp.
                                mRatingScale.setText(R.string.Dialog_Rate_RatingScale_GreatV2);
                                mRatingScaleComment.setText(R.string.Dialog_Rate_comment_GoodV2);
                                //changes bYes and bNo buttons
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(mContext.getString(R.string.Dialog_Rate_RateNowV2));
                                mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(mContext.getString(R.string.Dialog_Rate_CancelV2));
                                break;
                            case 5:
                                mRatingScale.setVisibility(View.VISIBLE);
                                mRatingScaleComment.setVisibility(View.VISIBLE);
                                mRatingScale.setText(R.string.Dialog_Rate_RatingScale_AwesomeV2);
                                mRatingScaleComment.setText(R.string.Dialog_Rate_comment_GoodV2);
                                //changes bYes and bNo buttons
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(mContext.getString(R.string.Dialog_Rate_RateNowV2));
                                mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(mContext.getString(R.string.Dialog_Rate_CancelV2));
                                break;
                            // Covers ratings outside 0 to 5. It hides both labels but leaves the
                            // button texts as last set.
                            default:
                                mRatingScale.setVisibility(View.GONE);
                                mRatingScaleComment.setVisibility(View.GONE);
                                mRatingScale.setText("");
                                break;

                        }
                    }
                });
    }

    /**
     * Asks Play Core for a ReviewInfo asynchronously. On success it launches the in-app review
     * over mActivity; on failure it falls back to redirectToPlayStore. The flow's completion does
     * not reveal whether the user actually left a review, so nothing is recorded afterwards.
     */
    public static void showRateApp(Context mContext, Activity mActivity) {
        ReviewManager manager = ReviewManagerFactory.create(mContext);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // The ReviewInfo from this request is used for exactly one launch.
                Task<Void> flow = manager.launchReviewFlow(mActivity, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // Nothing to do once the review flow has finished
                });
            } else {
                // A failed request, for example on a device without the Play Store, goes to the
                // plain store listing instead.
                redirectToPlayStore(mContext);
            }
        });
    }

    /**
     * Tries the market: scheme first and falls back to the https store page when no app handles
     * it. If no app handles the web address either, the ActivityNotFoundException from the second
     * call reaches the caller.
     */
    public static void redirectToPlayStore(Context mContext) {
        String packageName = mContext.getPackageName();
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}
