/*
 * Supplies fixed data for a newspaper picker: GetCheckBoxName builds a ';'-separated string of
 * check-box keys on each call, Papers is a single constant of concatenated <Avis> fragments that
 * each pair a three-digit number with a display name and a start-page link, and the remaining
 * constants hold a remote address and ad-unit ID strings. Nothing here parses either list or joins
 * the two, so a caller has to split the key string and read the fragments itself. All fields are
 * compile-time constants, so the compiler folds the Papers concatenation into one literal and
 * inlines every value into the classes that use it.
 */
package vcam.news.paper;

/**
 * Holds only static members and keeps no state, so every value is reached through the class name
 * and no call depends on another.
 */
public final class  NewsConstans
{

	/**
	 * Returns all check-box keys as one string, with each key followed by ';'. There are 85 keys,
	 * so split(";") yields 85 parts; String.split drops the empty piece after the final separator.
	 * Keys are compact tokens without spaces, unlike the display names in Papers. Their order also
	 * differs from Papers, so a position in one list does not locate the same paper in the other.
	 */
	public static final String GetCheckBoxName(  )
	{

		// Starts empty and grows by one 'key;' token per line; each += allocates a new String, so
		// the full list is rebuilt on every call instead of being cached.
		String	retval	= "";

		// Append order fixes the index of each part after split(";"): 'Bild' is part 0,
		// 'Sueddeutsche' part 1 and so on, so inserting or removing a line shifts every later
		// index.
		retval += "Bild;";
		retval += "Sueddeutsche;";
		retval += "FrankfurterAllgemeine;";
		retval += "DieWelt;";
		retval += "FrankfurterRundschau;";
		retval += "Tagesspiegel;";
		retval += "Handelsblatt;";
		retval += "FinancialTimes;";
		retval += "Taz;";
		retval += "NeuesDeutschland;";
		retval += "AachenerNachrichten;";
		retval += "AachenerZeitung;";
		retval += "AbendzeitungMuenchen;";
		retval += "Allin;";
		retval += "AugsburgerAllgemeine;";
		retval += "BadischeZeitung;";
		retval += "BadischesTagblatt;";
		retval += "BerlinerKurier;";
		retval += "BerlinerMorgenpost;";
		retval += "BerlinerZeitung;";
		// Keys keep their case exactly as written; split does not change it, so 'bz' here and a
		// value such as 'Bz' count as different strings under equals.
		retval += "bz;";
		retval += "Spiegel;";
		retval += "BorkenerZeitung;";
		retval += "Stern;";
		retval += "DerWesten;";
		retval += "DeutscheWelle;";
		retval += "Zeit;";
		retval += "Express;";
		retval += "Focus;";
		retval += "Frankenpost;";
		retval += "FrankfurterNeuePresse;";
		retval += "FreiePresse;";
		retval += "GeneralAnzeiger;";
		retval += "Golem;";
		retval += "GoogleNews;";
		retval += "Haz;";
		retval += "HamburgerAbendblatt;";
		retval += "HamburgerMorgenpost;";
		retval += "Heute;";
		retval += "HNA;";
		retval += "NRZ;";
		retval += "StadtAnzeiger;";
		retval += "Kreiszeitung;";
		retval += "Leinetal24;";
		retval += "MainPost;";
		retval += "MindenerTageblatt;";
		retval += "Mittelbayerische;";
		retval += "Mitteldeutsche;";
		retval += "OVB;";
		retval += "Promiflash;";
		// Match whole parts after splitting rather than searching the raw string:
		// contains("Rundschau;") would also hit "FrankfurterRundschau;", and likewise "Bild;" sits
		// inside "ComputerBild;".
		retval += "Rundschau;";
		retval += "Stuttgarter;";
		retval += "Wirtschaftswoche;";
		// 'Stuttgarter' and 'StuttgarterZeitung' are separate keys, one a prefix of the other, so
		// only an exact comparison of split parts tells them apart.
		retval += "StuttgarterZeitung;";
		retval += "TZ;";

		// Keys need not resemble any name in Papers; these are short lowercase tokens, so a
		// display name cannot be derived from a key by adding spaces or changing case.
		retval += "lvz;";
		retval += "lz;";
		retval += "mv;";
		retval += "cn;";
		retval += "lr;";
		retval += "WestdeutscheZeitung;";
		retval += "N24;";
		retval += "ntv;";
		retval += "PassauerNeuePresse;";
		retval += "RTL;";

		// The key spells 'SportBilde' while Papers shows 'SportBild', another case where a key and
		// a display name differ in more than spacing.
		retval += "SportBilde;";
		// Keys may begin with a digit, here and with '4players', so they are plain text tokens,
		// not valid Java identifiers.
		retval += "90elf;";
		retval += "Kicker;";
		retval += "RevierSport;";
		retval += "Sport1;";
		retval += "Spox;";

		// 'Autobild' keeps a lowercase b while 'ComputerBild' a few lines down uses an uppercase
		// B; case varies between keys and must be matched as written.
		retval += "Autobild;";
		retval += "4players;";
		retval += "Chip;";
		retval += "ComputerBild;";
		retval += "Heise;";
		retval += "Volksstimme;";

		retval += "Rponline;";
		retval += "Nwzonline;";
		retval += "ruhrnachrichten;";
		retval += "SchwarzwaelderBote;";
		retval += "menshealth;";
		retval += "InFranken;";
		retval += "otz;";
		// A new key added after this line leaves every existing index unchanged, since each
		// position is fixed by append order.
		retval += "Rhein;";

		// Never null and never empty; the method reads no state, so repeated calls return equal
		// contents, though each call builds a new String instance.
		return retval;
	}

	// Newspaper list as XML fragments: number, display name and start page
	public static final String	Papers				=	
		"<Avis><Nr>001</Nr><Name>Hamburger Morgenpost</Name><Link>https://www.mopo.de/</Link></Avis>" +
		"<Avis><Nr>005</Nr><Name>Express</Name><Link>https://www.express.de/</Link></Avis>" 	+
		"<Avis><Nr>010</Nr><Name>Frankfurter Allgemeine</Name><Link>https://www.faz.net/</Link></Avis>" +
		"<Avis><Nr>015</Nr><Name>Bild.de</Name><Link>https://m.bild.de/</Link></Avis>"+
		"<Avis><Nr>020</Nr><Name>Sueddeutsche.de</Name><Link>https://www.sueddeutsche.de/</Link></Avis>"+
		"<Avis><Nr>025</Nr><Name>Die Welt</Name><Link>https://www.welt.de/</Link></Avis>"+
		"<Avis><Nr>030</Nr><Name>Spiegel.de</Name><Link>https://www.spiegel.de/</Link></Avis>"+
		"<Avis><Nr>035</Nr><Name>Focus</Name><Link>https://www.focus.de</Link></Avis>"+
			
		"<Avis><Nr>040</Nr><Name>Stern.de</Name><Link>https://www.stern.de/</Link></Avis>"+
		"<Avis><Nr>045</Nr><Name>Berliner Kurier</Name><Link>https://www.berliner-kurier.de/</Link></Avis>"+
		"<Avis><Nr>050</Nr><Name>Zeit.de</Name><Link>https://www.zeit.de/</Link></Avis>"+
		"<Avis><Nr>055</Nr><Name>Handelsblatt</Name><Link>https://www.handelsblatt.com/</Link></Avis>"+
		"<Avis><Nr>060</Nr><Name>Berliner Morgenpost</Name><Link>https://www.morgenpost.de/</Link></Avis>"+
		"<Avis><Nr>065</Nr><Name>Tagesspiegel.de</Name><Link>https://www.tagesspiegel.de/</Link></Avis>"+
		"<Avis><Nr>070</Nr><Name>Chip</Name><Link>https://www.chip.de</Link></Avis>"+
		"<Avis><Nr>075</Nr><Name>Berliner Zeitung</Name><Link>https://www.berliner-zeitung.de/</Link></Avis>"+
		"<Avis><Nr>080</Nr><Name>Kicker</Name><Link>https://www.kicker.de</Link></Avis>"+
		"<Avis><Nr>085</Nr><Name>Promiflash</Name><Link>https://www.promiflash.de/</Link></Avis>"+
		"<Avis><Nr>090</Nr><Name>Hannoversche Allgemeine</Name><Link>https://www.haz.de</Link></Avis>"+
		"<Avis><Nr>095</Nr><Name>Hamburger Abendblatt</Name><Link>https://www.abendblatt.de/</Link></Avis>"+
		"<Avis><Nr>100</Nr><Name>Taz.de</Name><Link>https://taz.de/</Link></Avis>"+
		"<Avis><Nr>105</Nr><Name>Computer Bild</Name><Link>https://www.computerbild.de</Link></Avis>"+
		"<Avis><Nr>110</Nr><Name>All-in</Name><Link>https://www.all-in.de/</Link></Avis>"+
		"<Avis><Nr>115</Nr><Name>Frankfurter Rundschau</Name><Link>https://www.fr.de/</Link></Avis>"+
		"<Avis><Nr>120</Nr><Name>Financial Times</Name><Link>https://www.ft.com/</Link></Avis>"+
		"<Avis><Nr>125</Nr><Name>Neues Deutschland</Name><Link>https://www.neues-deutschland.de</Link></Avis>"+
		"<Avis><Nr>130</Nr><Name>Aachener Nachrichten</Name><Link>https://www.aachener-nachrichten.de/</Link></Avis>"+
		"<Avis><Nr>135</Nr><Name>Aachener Zeitung</Name><Link>https://www.aachener-zeitung.de/</Link></Avis>"+
		"<Avis><Nr>140</Nr><Name>Abendzeitung Muenchen</Name><Link>https://www.abendzeitung-muenchen.de/</Link></Avis>"+
		"<Avis><Nr>145</Nr><Name>Augsburger Allgemeine</Name><Link>https://m.augsburger-allgemeine.de/</Link></Avis>"+
		"<Avis><Nr>150</Nr><Name>Badische Zeitung</Name><Link>https://www.badische-zeitung.de</Link></Avis>"+
		"<Avis><Nr>155</Nr><Name>Badisches Tagblatt</Name><Link>https://www.badisches-tagblatt.de</Link></Avis>"+
		"<Avis><Nr>160</Nr><Name>Borkener Zeitung</Name><Link>https://www.borkenerzeitung.de/</Link></Avis>"+
		"<Avis><Nr>165</Nr><Name>DerWesten.de</Name><Link>https://www.derwesten.de/</Link></Avis>"+
		"<Avis><Nr>170</Nr><Name>DeutscheWelle</Name><Link>https://m.dw.com/de</Link></Avis>"+
		"<Avis><Nr>175</Nr><Name>Frankenpost</Name><Link>https://www.frankenpost.de</Link></Avis>"+
			"<Avis><Nr>180</Nr><Name>Frankfurter Neue Presse</Name><Link>https://www.fnp.de/</Link></Avis>"+
		"<Avis><Nr>185</Nr><Name>Freie Presse</Name><Link>https://www.freiepresse.de/</Link></Avis>"+
		"<Avis><Nr>190</Nr><Name>General-Anzeiger</Name><Link>https://www.general-anzeiger-bonn.de</Link></Avis>"+
		"<Avis><Nr>195</Nr><Name>Golem</Name><Link>https://www.golem.de/</Link></Avis>"+
		"<Avis><Nr>200</Nr><Name>Google News</Name><Link>https://news.google.de/news</Link></Avis>"+
		"<Avis><Nr>205</Nr><Name>Heute</Name><Link>https://www.zdf.de/nachrichten/</Link></Avis>"+
		"<Avis><Nr>210</Nr><Name>HNA</Name><Link>https://www.hna.de/</Link></Avis>"+
		"<Avis><Nr>215</Nr><Name>Neue Rheinische Zeitung</Name><Link>https://www.nrz.de/</Link></Avis>"+
		"<Avis><Nr>220</Nr><Name>K\u00f6lner Stadt-Anzeiger</Name><Link>https://www.ksta.de/</Link></Avis>"+
		"<Avis><Nr>225</Nr><Name>Kreiszeitung</Name><Link>https://www.kreiszeitung.de/</Link></Avis>"+
		"<Avis><Nr>230</Nr><Name>Leinetal24.de</Name><Link>https://www.leinetal24.de/</Link></Avis>"+
		"<Avis><Nr>235</Nr><Name>Main-Post</Name><Link>https://www.mainpost.de</Link></Avis>"+
		"<Avis><Nr>240</Nr><Name>Mindener Tageblatt</Name><Link>https://www.mt.de</Link></Avis>"+
		"<Avis><Nr>245</Nr><Name>Mittelbayerische</Name><Link>https://www.mittelbayerische.de/</Link></Avis>"+
		"<Avis><Nr>250</Nr><Name>Mitteldeutsche</Name><Link>https://mobil.mz-web.de</Link></Avis>"+
		"<Avis><Nr>255</Nr><Name>OVB</Name><Link>https://www.ovb-online.de/</Link></Avis>"+
		"<Avis><Nr>260</Nr><Name>Rundschau-online.de</Name><Link>https://mobil.rundschau-online.de/</Link></Avis>"+
		"<Avis><Nr>265</Nr><Name>Stuttgarter Nachrichten</Name><Link>https://www.stuttgarter-nachrichten.de/</Link></Avis>"+
		"<Avis><Nr>270</Nr><Name>Stuttgarter Zeitung</Name><Link>https://www.stuttgarter-zeitung.de</Link></Avis>"+
		"<Avis><Nr>275</Nr><Name>Tz-online.de</Name><Link>https://www.tz.de/</Link></Avis>"+
		"<Avis><Nr>280</Nr><Name>Westdeutsche Zeitung</Name><Link>https://www.wz.de</Link></Avis>"+
		"<Avis><Nr>285</Nr><Name>N24</Name><Link>https://www.welt.de/</Link></Avis>"+
		"<Avis><Nr>290</Nr><Name>n-tv</Name><Link>https://www.n-tv.de</Link></Avis>"+
		"<Avis><Nr>295</Nr><Name>Passauer Neue Presse</Name><Link>https://www.pnp.de</Link></Avis>"+
		"<Avis><Nr>300</Nr><Name>RTL</Name><Link>https://www.rtl.de/</Link></Avis>"+
		"<Avis><Nr>305</Nr><Name>Wirtschaftswoche</Name><Link>https://www.wiwo.de/</Link></Avis>"+
			
		"<Avis><Nr>310</Nr><Name>SportBild</Name><Link>https://m.sportbild.bild.de/</Link></Avis>"+
		"<Avis><Nr>315</Nr><Name>90elf</Name><Link>http://www.90elf.de</Link></Avis>"+
		"<Avis><Nr>320</Nr><Name>Revier Sport</Name><Link>https://www.reviersport.de/</Link></Avis>"+
		"<Avis><Nr>325</Nr><Name>Sport1</Name><Link>https://www.sport1.de</Link></Avis>"+
		"<Avis><Nr>330</Nr><Name>Spox</Name><Link>https://www.spox.com</Link></Avis>"+

		"<Avis><Nr>335</Nr><Name>Autobild</Name><Link>https://www.autobild.de/</Link></Avis>"+
		"<Avis><Nr>340</Nr><Name>4players</Name><Link>https://www.4players.de</Link></Avis>"+
		"<Avis><Nr>345</Nr><Name>Heise</Name><Link>https://www.heise.de/</Link></Avis>"+
		"<Avis><Nr>350</Nr><Name>Volksstimme.de</Name><Link>https://m.volksstimme.de/</Link></Avis>"+

		"<Avis><Nr>355</Nr><Name>Rp-online.de</Name><Link>https://www.rp-online.de/</Link></Avis>"+
		"<Avis><Nr>360</Nr><Name>Nwzonline.de</Name><Link>https://mobil.nwzonline.de/</Link></Avis>"+
		"<Avis><Nr>365</Nr><Name>Ruhr Nachrichten</Name><Link>https://www.ruhrnachrichten.de/</Link></Avis>"+
		"<Avis><Nr>370</Nr><Name>Bz-berlin.de</Name><Link>https://www.bz-berlin.de/</Link></Avis>"+
		"<Avis><Nr>375</Nr><Name>Lvz-online.de</Name><Link>https://m.lvz.de/</Link></Avis>"+
		"<Avis><Nr>380</Nr><Name>Lz-online.de</Name><Link>https://www.lz.de/</Link></Avis>"+
		"<Avis><Nr>385</Nr><Name>Mv-online.de</Name><Link>https://www.mv-online.de/</Link></Avis>"+
		"<Avis><Nr>390</Nr><Name>Cn-online.de</Name><Link>https://www.cn-online.de/</Link></Avis>"+
		"<Avis><Nr>395</Nr><Name>Lr-online.de</Name><Link>https://www.lr-online.de/</Link></Avis>"+
		"<Avis><Nr>400</Nr><Name>Schwarzwaelder-bote.de</Name><Link>https://www.schwarzwaelder-bote.de/</Link></Avis>"+
			
		"<Avis><Nr>405</Nr><Name>Menshealth</Name><Link>https://www.menshealth.de/</Link></Avis>"+
			
		"<Avis><Nr>410</Nr><Name>InFranken.de</Name><Link>https://www.infranken.de/</Link></Avis>"+
			
		"<Avis><Nr>415</Nr><Name>Otz.de</Name><Link>https://www.otz.de/</Link></Avis>"+

	 	"<Avis><Nr>420</Nr><Name>Rhein-zeitung.de</Name><Link>https://www.rhein-zeitung.de/</Link></Avis>";


	/**
	 * Remote address kept as one fixed string; no path segments or query parameters are added to
	 * it in this class.
	 */
	public final static String	Txt_LinkTXTDialog	= "http://www.config-host.example/appconfig/news/de/DE";		


	/**
	 * Ad-unit ID in the Google Mobile Ads 'ca-app-pub-<publisher>/<unit>' form; all four IDs share
	 * the same publisher part and differ only after the '/'.
	 */
	public final static String adUnitId_Start			= "ca-app-pub-XXXXXXXXXXXXXXXX/START00000";

	/**
	 * Each ID names a separate unit, so swapping two of these constants would swap which ad unit
	 * serves each place that reads them.
	 */
	public final static String adUnitId_Big				= "ca-app-pub-XXXXXXXXXXXXXXXX/BIG0000000";

	/**
	 * Holds the whole ID including the 'ca-app-pub-' prefix, not only the unit part after the '/'.
	 */
	public  final static String	adUnitId_Search			= "ca-app-pub-XXXXXXXXXXXXXXXX/SEARCH0000";

	public final static String	adUnitId				=  "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER0000";

}
