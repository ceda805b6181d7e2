/*
 * Holds shared static flags plus a check for whether a URL points at the Google Analytics host.
 */
package vcam.dk.helper;

public class All {

    public static Boolean ExitDialogRunning = false;
    public static int PressNewsLink = 0;
    public static Boolean TwoNewsLinkPress = false;
    public static Boolean NewsLinkPress = false;

    public static Boolean BlockUrlanalytics(String url) {

        // The www and ssl host names both contain the first substring, so that first test alone
        // decides the result.
        if(url.contains("google-analytics.com") ||url.contains("www.google-analytics.com")  || url.contains("ssl.google-analytics.com")){
            return  true;
        }else{
            return  false;
        }

    }
}
