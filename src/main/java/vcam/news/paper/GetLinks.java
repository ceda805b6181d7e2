/*
 * Turns a news source name into the address to open, reading user overrides from SharedPreferences
 * and falling back to built-in defaults. The static method compares the name against a fixed chain
 * of exact, case-sensitive string matches. In each matched branch, the same layout test picks a
 * tablet key or a phone key, and the method returns the value stored under that key or the
 * branch's hard-coded default. The name "Webbrowser" comes back unchanged. Any other name loses
 * one trailing space and is looked up in the user-defined list under "CustomLink"; if nothing
 * matches, the name itself is returned.
 */
package vcam.news.paper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Has no fields and no instance state. The result depends only on the arguments and on what the
 * preference store holds at the moment of the call, so two calls with the same name can return
 * different addresses if a preference is written in between.
 */
public class GetLinks {

	/**
	 * Paper must not be null, because the first comparison calls Paper.equals on it and would
	 * throw a NullPointerException. The preference argument is named like its type and is read in
	 * every branch except the "Webbrowser" one, so that is the only name that works without a
	 * preference store. The value returned is whatever string the chosen branch produces; no
	 * scheme, host or slash normalisation is applied anywhere in the method.
	 */
	public static String Link(String Paper, SharedPreferences SharedPreferences, Context mContext) {
		// Left without an initial value on purpose: Java's definite-assignment check proves that
		// every branch below sets Link before the single return. A new branch that forgets to
		// assign it will fail to compile instead of returning a stale or null value.
		String Link;

		// Branch names are compared with String.equals, so a match must be exact, including case,
		// spaces and punctuation. "bild.de" or "Bild.de " with a trailing space matches none of
		// these branches and reaches the custom-link lookup at the end, where the trailing space
		// is trimmed but the built-in defaults are never consulted. Once a branch matches, the
		// later comparisons are skipped.
		if (Paper.equals("Bild.de")) {
			// Chooses the tablet key when Phone_Tablet holds "Tablet" and Force_Tablet is "Auto",
			// or when Force_Tablet is "Tablet" regardless of Phone_Tablet. Phone_Tablet "Tablet"
			// with Force_Tablet unset (default "Auto") gives tablet. Phone_Tablet "Tablet" with
			// Force_Tablet set to any other value gives phone. Phone_Tablet unset (default "")
			// with Force_Tablet "Tablet" gives tablet. Both unset gives phone. Every branch below
			// repeats this test word for word, so changing the rule means editing each copy.
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The key is a fixed prefix plus a per-source suffix, and joining two literals
				// yields a compile-time constant. getString returns the stored value whenever the
				// key exists and uses the literal default only when it is absent. A stored empty
				// string is therefore returned as the address, not replaced by the default.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Bild", "https://www.bild.de/");
			} else {
				// The phone default uses an "m." host while the tablet default uses "www". The
				// tablet key and the phone key are separate preferences, so an override saved
				// under one has no effect when the other layout is active.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Bild", "https://m.bild.de/");
			}
		} else if (Paper.equals("Sueddeutsche.de")) {
			// Both layouts share the same default here, so the two layouts can only return
			// different addresses once a value has been stored under one of the two keys.
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Sueddeutsche", "https://www.sueddeutsche.de/");
			} else {
				// The suffix is written independently of the branch name. Renaming the matched
				// name string would leave previously stored overrides reachable, whereas changing
				// the suffix would orphan them under the old key.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Sueddeutsche", "https://www.sueddeutsche.de/");
			}
		} else if (Paper.equals("Frankfurter Allgemeine")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The key suffix drops the space from the matched name. Keys never contain the raw
				// name, so spaces and punctuation in names never reach the preference store.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "FrankfurterAllgemeine", "https://www.faz.net/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "FrankfurterAllgemeine", "https://www.faz.net/");
			}
		} else if (Paper.equals("Die Welt")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "DieWelt", "https://www.welt.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "DieWelt", "https://www.welt.de/");
			}
		} else if (Paper.equals("Frankfurter Rundschau")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "FrankfurterRundschau", "https://www.fr.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "FrankfurterRundschau", "https://www.fr.de/");
			}
		} else if (Paper.equals("Tagesspiegel.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Tagesspiegel", "https://www.tagesspiegel.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Tagesspiegel", "https://www.tagesspiegel.de/");
			}
		} else if (Paper.equals("Handelsblatt")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Handelsblatt", "https://www.handelsblatt.com/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Handelsblatt", "https://www.handelsblatt.com/");
			}
		} else if (Paper.equals("Financial Times")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// No slash is appended here, so the tablet and phone results are not string-equal
				// even though they name the same root.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "FinancialTimes", "https://www.ft.com");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "FinancialTimes", "https://www.ft.com/");
			}
		} else if (Paper.equals("Taz.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Taz", "https://taz.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Taz", "https://taz.de/");
			}
		} else if (Paper.equals("Neues Deutschland")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "NeuesDeutschland", "https://www.neues-deutschland.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "NeuesDeutschland", "https://www.neues-deutschland.de");
			}
		} else if (Paper.equals("Aachener Nachrichten")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The tablet default lacks the trailing slash that the phone default below
				// carries. The same pattern repeats in several branches that follow.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "AachenerNachrichten", "https://www.aachener-nachrichten.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "AachenerNachrichten", "https://www.aachener-nachrichten.de/");
			}
		} else if (Paper.equals("Aachener Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// Same slash difference as the previous branch, with the tablet default ending at
				// the host name.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "AachenerZeitung", "https://www.aachener-zeitung.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "AachenerZeitung", "https://www.aachener-zeitung.de/");
			}
		} else if (Paper.equals("Abendzeitung Muenchen")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The statement is split over two lines only for width; it performs the same
				// single getString call as the other branches.
				Link = SharedPreferences
						.getString("NewsPaper_Tablet_HTTP_" + "AbendzeitungMuenchen", "https://www.abendzeitung-muenchen.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "AbendzeitungMuenchen", "https://www.abendzeitung-muenchen.de/");
			}
		} else if (Paper.equals("All-in")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Allin", "https://www.all-in.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Allin", "https://www.all-in.de/");
			}
		} else if (Paper.equals("Augsburger Allgemeine")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences
						.getString("NewsPaper_Tablet_HTTP_" + "AugsburgerAllgemeine", "https://www.augsburger-allgemeine.de");
			} else {
				// The phone default switches to an "m." host and adds a trailing slash. The tablet
				// default above uses "www" without one, so the layouts differ both in host and in
				// ending.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "AugsburgerAllgemeine", "https://m.augsburger-allgemeine.de/");
			}
		} else if (Paper.equals("Badische Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "BadischeZeitung", "https://www.badische-zeitung.de");
			} else {
				// Both defaults here are identical and carry no trailing slash, so the layout test
				// only matters if an override has been stored.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "BadischeZeitung", "https://www.badische-zeitung.de");
			}
		} else if (Paper.equals("Badisches Tagblatt")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences
						.getString("NewsPaper_Tablet_HTTP_" + "BadischesTagblatt", "https://www.badisches-tagblatt.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "BadischesTagblatt", "https://www.badisches-tagblatt.de");
			}
		} else if (Paper.equals("Berliner Kurier")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "BerlinerKurier", "https://www.berliner-kurier.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "BerlinerKurier", "https://www.berliner-kurier.de/");
			}
		} else if (Paper.equals("Berliner Morgenpost")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "BerlinerMorgenpost", "https://www.morgenpost.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "BerlinerMorgenpost", "https://www.morgenpost.de/");
			}
		} else if (Paper.equals("Berliner Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "BerlinerZeitung", "https://www.berliner-zeitung.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "BerlinerZeitung", "https://www.berliner-zeitung.de/");
			}
		} else if (Paper.equals("Spiegel.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The tablet default ends at the host name, while the phone default below ends
				// with a slash.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Spiegel", "https://www.spiegel.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Spiegel", "https://www.spiegel.de/");
			}
		} else if (Paper.equals("Borkener Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "BorkenerZeitung", "https://www.borkenerzeitung.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "BorkenerZeitung", "https://www.borkenerzeitung.de/");
			}
		} else if (Paper.equals("Stern.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Stern", "https://www.stern.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Stern", "https://www.stern.de/");
			}

		} else if (Paper.equals("DerWesten.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "DerWesten", "https://www.derwesten.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "DerWesten", "https://www.derwesten.de/");
			}
		} else if (Paper.equals("DeutscheWelle")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The tablet default includes a language path ending in a slash, while the phone
				// default below uses an "m." host and the same path without the final slash.
				// Defaults are therefore not always bare roots.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "DeutscheWelle", "https://www.dw.com/de/");
			} else {
				// As with every branch, a value stored under the phone key replaces this literal
				// entirely, path included.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "DeutscheWelle", "https://m.dw.com/de");
			}

		} else if (Paper.equals("Zeit.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Zeit", "https://www.zeit.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Zeit", "https://www.zeit.de/");
			}
		} else if (Paper.equals("Express")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Express", "https://www.express.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Express", "https://www.express.de/");
			}
		} else if (Paper.equals("Focus")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Focus", "https://www.focus.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Focus", "https://www.focus.de");
			}

		} else if (Paper.equals("Frankenpost")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The slash pattern is reversed here compared with earlier branches: the tablet
				// default has a trailing slash and the phone default below has none.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Frankenpost", "https://www.frankenpost.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Frankenpost", "https://www.frankenpost.de");
			}
		} else if (Paper.equals("Frankfurter Neue Presse")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "FrankfurterNeuePresse", "https://www.fnp.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "FrankfurterNeuePresse", "https://www.fnp.de/");
			}
		} else if (Paper.equals("Freie Presse")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "FreiePresse", "https://www.freiepresse.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "FreiePresse", "https://www.freiepresse.de/");
			}
		} else if (Paper.equals("General-Anzeiger")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences
						.getString("NewsPaper_Tablet_HTTP_" + "GeneralAnzeiger", "https://www.general-anzeiger-bonn.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "GeneralAnzeiger", "https://www.general-anzeiger-bonn.de");
			}
		} else if (Paper.equals("Golem")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Golem", "https://www.golem.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Golem", "https://www.golem.de/");
			}
		} else if (Paper.equals("Google News")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The default carries a path after the host, showing that the stored value may be
				// any string; nothing in this method checks that it is a root address.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "GoogleNews", "https://news.google.de/news");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "GoogleNews", "https://news.google.de/news");
			}
		} else if (Paper.equals("Promiflash")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Promiflash", "https://www.promiflash.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Promiflash", "https://www.promiflash.de/");
			}
		} else if (Paper.equals("Hannoversche Allgemeine")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "HannoverscheAllgemeine", "https://www.haz.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "HannoverscheAllgemeine", "https://www.haz.de");
			}
		} else if (Paper.equals("Hamburger Abendblatt")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "HamburgerAbendblatt", "https://www.abendblatt.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "HamburgerAbendblatt", "https://www.abendblatt.de/");
			}
		} else if (Paper.equals("Hamburger Morgenpost")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "HamburgerMorgenpost", "https://www.mopo.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "HamburgerMorgenpost", "https://www.mopo.de/");
			}
		} else if (Paper.equals("Heute")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The default is a path on a host whose name does not resemble the branch name.
				// Only the key suffix ties the override to this branch.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Heute", "https://www.zdf.de/nachrichten/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Heute", "https://www.zdf.de/nachrichten/");
			}
		} else if (Paper.equals("HNA")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "HNA", "https://www.hna.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "HNA", "https://www.hna.de/");
			}
		} else if (Paper.equals("Neue Rheinische Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The matched name is spelled out in full, but the key suffix is the short form
				// "NRZ". Any code that writes overrides for this source must use that suffix.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "NRZ", "https://www.nrz.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "NRZ", "https://www.nrz.de/");
			}
		} else if (Paper.equals("Kölner Stadt-Anzeiger")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "StadtAnzeiger", "https://www.ksta.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "StadtAnzeiger", "https://www.ksta.de/");
			}
		} else if (Paper.equals("Kreiszeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Kreiszeitung", "https://www.kreiszeitung.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Kreiszeitung", "https://www.kreiszeitung.de/");
			}
		} else if (Paper.equals("Leinetal24.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Leinetal24", "https://www.leinetal24.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Leinetal24", "https://www.leinetal24.de/");
			}
		} else if (Paper.equals("Main-Post")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "MainPost", "https://www.mainpost.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "MainPost", "https://www.mainpost.de");
			}
		} else if (Paper.equals("Mindener Tageblatt")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "MindenerTageblatt", "https://www.mt.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "MindenerTageblatt", "https://www.mt.de");
			}
		} else if (Paper.equals("Mittelbayerische")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Mittelbayerische", "https://www.mittelbayerische.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Mittelbayerische", "https://www.mittelbayerische.de/");
			}
		} else if (Paper.equals("Mitteldeutsche")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Mitteldeutsche", "https://www.mz-web.de");
			} else {
				// The phone default uses a "mobil." host and the tablet default a "www" host, so
				// the default address changes with the layout even when nothing is stored.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Mitteldeutsche", "https://mobil.mz-web.de");
			}
		} else if (Paper.equals("OVB")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "OVB", "https://www.ovb-online.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "OVB", "https://www.ovb-online.de/");
			}
		} else if (Paper.equals("Rundschau-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Rundschau", "https://www.rundschau-online.de/");
			} else {
				// Another branch whose phone default is a separate "mobil." host, this one with a
				// trailing slash.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Rundschau", "https://mobil.rundschau-online.de/");
			}
		} else if (Paper.equals("Stuttgarter Nachrichten")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The suffix "Stuttgarter" is a prefix of the next branch's suffix
				// "StuttgarterZeitung". getString looks up whole keys, so the two branches never
				// read each other's settings.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Stuttgarter", "https://www.stuttgarter-nachrichten.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Stuttgarter", "https://www.stuttgarter-nachrichten.de/");
			}
		} else if (Paper.equals("Stuttgarter Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences
						.getString("NewsPaper_Tablet_HTTP_" + "StuttgarterZeitung", "https://www.stuttgarter-zeitung.de/");
			} else {
				// The tablet default above ends with a slash; this phone default does not.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "StuttgarterZeitung", "https://www.stuttgarter-zeitung.de");
			}
		} else if (Paper.equals("Tz-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The name "Tz-online.de" maps to the upper-case suffix "TZ". Preference keys are
				// case-sensitive, so a value stored under a "Tz" spelling would be a different
				// preference and would be ignored.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "TZ", "https://www.tz.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "TZ", "https://www.tz.de/");
			}
		} else if (Paper.equals("Westdeutsche Zeitung")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "WestdeutscheZeitung", "https://www.wz.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "WestdeutscheZeitung", "https://www.wz.de");
			}

		} else if (Paper.equals("N24")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// These defaults equal those of the "Die Welt" branch, but they are read under the
				// separate "N24" keys. Overriding one source leaves the other at its default.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "N24", "https://www.welt.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "N24", "https://www.welt.de/");
			}

		} else if (Paper.equals("n-tv")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The hyphen in the name is dropped in the suffix "ntv". Both defaults are the
				// same host with no trailing slash.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "ntv", "https://www.n-tv.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "ntv", "https://www.n-tv.de");
			}

		} else if (Paper.equals("Passauer Neue Presse")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "PassauerNeuePresse", "https://www.pnp.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "PassauerNeuePresse", "https://www.pnp.de");
			}

		} else if (Paper.equals("RTL")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "RTL", "https://www.rtl.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "RTL", "https://www.rtl.de/");
			}
		} else if (Paper.equals("Volksstimme.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Volksstimme", "https://www.volksstimme.de/");
			} else {
				// The phone default moves to an "m." host while the tablet default stays on "www".
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Volksstimme", "https://m.volksstimme.de/");
			}

		} else if (Paper.equals("Rp-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Rponline", "https://www.rp-online.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Rponline", "https://www.rp-online.de/");
			}

		} else if (Paper.equals("Nwzonline.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Nwzonline", "https://www.nwzonline.de/");
			} else {
				// The phone default uses a "mobil." host, unlike the "www" tablet default above.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Nwzonline", "https://mobil.nwzonline.de/");
			}

		} else if (Paper.equals("Wirtschaftswoche")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Wirtschaftswoche", "https://www.wiwo.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Wirtschaftswoche", "https://www.wiwo.de/");
			}

		} else if (Paper.equals("SportBild")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The key suffix is "SportBilde", exactly as written. Stored overrides must use
				// that spelling; a value under a key ending in "SportBild" would not be read by
				// this branch.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "SportBilde", "https://sportbild.bild.de/");
			} else {
				// The phone default switches to an "m." subdomain, matching the pattern of the
				// other branches that have separate mobile hosts.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "SportBilde", "https://m.sportbild.bild.de/");
			}

		} else if (Paper.equals("90elf")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// Both defaults for this branch use the http scheme, while the other branches use
				// https. The string is returned without any scheme change.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "90elf", "http://www.90elf.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "90elf", "http://www.90elf.de");
			}
		} else if (Paper.equals("Kicker")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Kicker", "https://www.kicker.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Kicker", "https://www.kicker.de");
			}
		} else if (Paper.equals("Revier Sport")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "RevierSport", "https://www.reviersport.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "RevierSport", "https://www.reviersport.de/");
			}

		} else if (Paper.equals("Sport1")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Sport1", "https://www.sport1.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Sport1", "https://www.sport1.de");
			}

		} else if (Paper.equals("Spox")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Spox", "https://www.spox.com");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Spox", "https://www.spox.com");
			}

		} else if (Paper.equals("Autobild")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Autobild", "https://www.autobild.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Autobild", "https://www.autobild.de/");
			}

		} else if (Paper.equals("4players")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "4players", "https://www.4players.de/");
			} else {
				// The tablet default above ends with a slash and this phone default does not.
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "4players", "https://www.4players.de");
			}

		} else if (Paper.equals("Chip")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Chip", "https://www.chip.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Chip", "https://www.chip.de");
			}
		} else if (Paper.equals("Computer Bild")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "ComputerBild", "https://www.computerbild.de");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "ComputerBild", "https://www.computerbild.de");
			}

		} else if (Paper.equals("Heise")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Heise", "https://www.heise.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Heise", "https://www.heise.de/");
			}
		} else if (Paper.compareTo("Webbrowser") == 0) {
			Link = "Webbrowser";
		} else if (Paper.equals("Ruhr Nachrichten")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The suffix is all lower case ("ruhrnachrichten"). Because keys are
				// case-sensitive, stored overrides for this source must use exactly this casing;
				// the same holds for the other lower-case suffixes that follow.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "ruhrnachrichten", "https://www.ruhrnachrichten.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "ruhrnachrichten", "https://www.ruhrnachrichten.de/");
			}
		} else if (Paper.equals("Bz-berlin.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "bz", "https://www.bz-berlin.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "bz", "https://www.bz-berlin.de/");
			}
		} else if (Paper.equals("Lvz-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "lvz", "https://www.lvz.de/");
			} else {
				// The phone default uses an "m." host, while the tablet default above uses "www".
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "lvz", "https://m.lvz.de/");
			}
		} else if (Paper.equals("Lz-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "lz", "https://www.lz.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "lz", "https://www.lz.de/");
			}
		} else if (Paper.equals("Mv-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "mv", "https://www.mv-online.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "mv", "https://www.mv-online.de/");
			}
		} else if (Paper.equals("Cn-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "cn", "https://www.cn-online.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "cn", "https://www.cn-online.de/");
			}
		} else if (Paper.equals("Lr-online.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "lr", "https://www.lr-online.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "lr", "https://www.lr-online.de/");
			}
		} else if (Paper.equals("Schwarzwaelder-bote.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The key suffix drops the hyphen and ".de" part of the matched name and uses
				// mixed case.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "SchwarzwaelderBote", "https://www.schwarzwaelder-bote.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "SchwarzwaelderBote", "https://www.schwarzwaelder-bote.de/");
			}
		} else if (Paper.equals("Menshealth")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "menshealth", "https://www.menshealth.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "menshealth", "https://www.menshealth.de/");
			}
		} else if (Paper.equals("InFranken.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "InFranken", "https://www.infranken.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "InFranken", "https://www.infranken.de/");
			}
		} else if (Paper.equals("Otz.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "otz", "https://www.otz.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "otz", "https://www.otz.de/");
			}
		} else if (Paper.equals("Rhein-zeitung.de")) {
			if ((SharedPreferences.getString("Phone_Tablet", "").equals("Tablet") && SharedPreferences
					.getString("Force_Tablet", "Auto").equals("Auto"))
					|| SharedPreferences.getString("Force_Tablet", "Auto").equals("Tablet")) {
				// The suffix is the short form "Rhein", which differs from the matched name.
				Link = SharedPreferences.getString("NewsPaper_Tablet_HTTP_" + "Rhein", "https://www.rhein-zeitung.de/");
			} else {
				Link = SharedPreferences.getString("NewsPaper_HTTP_" + "Rhein", "https://www.rhein-zeitung.de/");
			}
		} else {
			// The length check keeps charAt from being asked for index -1 when the name is empty.
			// An empty name skips trimming and goes into the lookup as "".
			if (Paper.length() > 0) {
				// Only one trailing space is removed, and only a plain space character. "Name  "
				// with two spaces becomes "Name " and keeps one; leading spaces and tabs are
				// untouched. The reassignment changes only the local parameter, not the caller's
				// string.
				if (Paper.charAt(Paper.length() - 1) == ' ') {
					Paper = Paper.substring(0, Paper.length() - 1);
				}
			}
			// Link starts as the trimmed name, so when nothing is stored under "CustomLink" or no
			// entry contains the name, the method returns the name itself rather than an address.
			Link = Paper;
			// User-defined entries: name and link stored in "CustomLink", entries separated by markers
			final String CustomLink = SharedPreferences.getString("CustomLink", "");
			// Skips the split when the preference is missing or empty. With the default of "", the
			// loop never runs and the trimmed name is returned.
			if (!CustomLink.equals("")) {
				// split takes a regular expression, so each pipe and dollar sign is escaped to
				// match the literal separator "|$|SEPARATOR|$|". A stored value
				// "A…|$|SEPARATOR|$|B…" yields the two entries "A…" and "B…". split drops trailing
				// empty strings, so a value ending in a separator produces no extra empty entry.
				final String[] customLinks = CustomLink.split("\\|\\$\\|SEPARATOR\\|\\$\\|");
				// Entries are examined in the order they appear in the stored string, and the
				// first containing entry wins.
				for (final String customLink : customLinks) {
					// contains is a substring test, not a name comparison. "Bild" matches any
					// entry containing "Bild" anywhere, including inside its address, and an empty
					// name matches every entry. The loop stops at the first hit, the newest entry.
					if (customLink.contains(Link)) {
						// The start-marker test decides between extracting a bracketed address and
						// returning the raw entry.
						if (customLink.contains("|$|LINK_START|$|")) {
							try {
								// The offset 16 is the length of "|$|LINK_START|$|" (3 marker
								// characters, 10 letters and underscore, 3 marker characters), so
								// the substring begins just after the first start marker. For the
								// entry "Name|$|LINK_START|$| u |$|LINK_END|$|", url_res becomes "
								// u |$|LINK_END|$|".
								final String url_res = customLink.substring(customLink.indexOf("|$|LINK_START|$|") + 16);
								// Cuts url_res at the first end marker and trims the surrounding
								// whitespace, so the example gives "u". If the end marker is
								// missing, indexOf returns -1 and substring(0, -1) throws
								// StringIndexOutOfBoundsException, a subclass of the caught
								// IndexOutOfBoundsException. Link then keeps the trimmed name.
								Link = url_res.substring(0, url_res.indexOf("|$|LINK_END|$|")).trim();
							} catch (final IndexOutOfBoundsException ignored) {
							}
						} else {
							// An entry without a start marker is returned whole and untrimmed,
							// including any name text it contains.
							Link = customLink;
						}
						// The loop stops here after the first containing entry, even when
						// extraction failed and Link still holds the name. Later entries that
						// might hold a valid address for the same name are not tried.
						break;
					}
				}
			}
		}
		// The single exit returns one of six things: a stored override, a hard-coded default, the
		// literal "Webbrowser", an address extracted from a custom entry, a whole custom entry, or
		// the trimmed name.
		return Link;
	}

}
