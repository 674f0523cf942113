import java.util.Vector;

public class Chiffre {

	/**
	 * Chiffriert einen Klartext nach dem Caesar-Verfahren.
	 * @param klar Klartext
	 * @param verschiebung Ziffer um die jeder Buchstabe nach rechts verschoben wird
	 * @return Chiffrat
	 */
	public static String caesarChiffrieren(String klar, int verschiebung) {
		// Upper-casing first lets the letter test below work on lower-case input too; other
		// characters stay as they are.
		klar = klar.toUpperCase();
		String code = "";
		for (int i = 0; i < klar.length(); i++) {
			char k = klar.charAt(i);
			int k_asc = k;
			// Example: 'H' (72) with shift 3 gives (7+3)%26+65 = 75, 'K'.
			int c_asc = ((k_asc-65)+verschiebung)%26+65;
			char c = (char) c_asc;
			if (k < 'A' || k > 'Z') c = k; // keine Buchstaben nicht verschieben
			code = code+c;
		}
		return code;
	}
	
	
	/**
	 * Dechiffriert ein Chiffrat nach dem Caesar-Verfahren.
	 * @param code Chiffrat
	 * @param verschiebung Ziffer um die jeder Buchstabe nach links verschoben wird
	 * @return Klartext
	 */
	public static String caesarDechiffrieren(String code, int verschiebung) {
		code = code.toUpperCase();
		String klar = "";
		for (int i = 0; i < code.length(); i++) {
			char c = code.charAt(i);
			int c_asc = c;
			// Adding 26 keeps the remainder non-negative for shifts up to 26. Example: 'A' with
			// shift 3 gives (0-3+26)%26 = 23, 'X'.
			int k_asc = ((c_asc-65)-verschiebung+26)%26+65;
			char k = (char) k_asc;
			if (c < 'A' || c > 'Z') k = c; // keine Buchstaben nicht verschieben
			klar = klar+k;
		}
		return klar;
	}
	
	
	/**
	 * Ermittelt die relativen (statistischen) Haeufigkeiten der Buchstaben.
	 * @param text behliebigen Text
	 * @return Array mit den relativen Haeufigkeiten der Buchstaben des Alphabets in alphabetischer Reihenfolge
	 */
	private static double[] haeufigkeit(String text) {
		text = text.toUpperCase();
		// absolute Haeufigkeiten
		int[] absolut = new int[26];
		int anzahl = 0;
		for (int i = 0; i < text.length(); i++) {
			// Only A to Z land in 0..25, so only letters count towards anzahl.
			int c = text.charAt(i)-65;
			if (c >= 0 && c <= 25) {
				absolut[c]++;
				anzahl ++;
			}
		}
		// relative Haeufigkeiten
		double[] relativ = new double[26];
		// If the text has no letters, anzahl is 0 and every entry becomes NaN (0.0/0).
		for (int i = 0; i < 26; i++) relativ[i] = (1.0*absolut[i])/anzahl;
		return relativ;
	}
	
	
	/**
	 * @param code Chiffrat
	 * @return Verschiebung in alphabetischer Richtung, mit der der Text nach Caesar chiffriert wurde
	 */
	public static int caesarKnacken(String code) {
		double[] deutschHaeufigkeit = { // statistische relative(!) Haeufigkeiten der Buchstaben im deutschen in alphabetischer Reihenfolge
				0.047100,
				0.026500,
				0.023000,
				0.065900,
				0.176100,
				0.017600,
				0.045500,
				0.037300,
				6.48/100,
				0.000900,
				0.9/100,
				0.029800,
				0.020300,
				10.44/100,
				1.62/100,
				0.003700,
				0.000000,
				7.49/100,
				7.40/100,
				6.12/100,
				4.74/100,
				1.07/100,
				0.011300,
				0.000000,
				0.000100,
				1.56/100 };
		// With all-NaN frequencies no comparison below is true, so the result stays 0.
		double[] chiffratHaeufigkeit = haeufigkeit(code);
		double minQuadAbweichung = Double.MAX_VALUE;
		int verschiebung = 0;
		for (int v = 0; v < 26; v++) { // mögliche Verschiebungen
			double quadAbweichung = 0;
			for (int i = 0; i < 26; i++) { // Quadratische Abweichung der relativen Haeufigkeiten.
				// Under shift v, plain letter i appears as cipher letter (i+v)%26. Example: if
				// cipher 'H' is most frequent, v = 3 lines it up with 'E', which has the largest
				// value in the table.
				quadAbweichung += Math.pow(chiffratHaeufigkeit[(i+v)%26]-deutschHaeufigkeit[i],2);
			}
			// A strict < keeps the smallest shift when two shifts tie.
			if (quadAbweichung < minQuadAbweichung) {
				minQuadAbweichung = quadAbweichung;
				verschiebung = v;
			}
		}
		return verschiebung;
	}
	
	
	/**
	 * Chiffriert einen Klartext nach dem Vigenere-Verfahren.
	 * @param klar Klartext
	 * @param schluessel Schluesselwort
	 * @return Chiffrat
	 */
	public static String vigenereChiffrieren(String klar, String schluessel) {
		klar = klar.toUpperCase();
		schluessel = schluessel.toUpperCase();
		String code = "";
		for (int i = 0; i < klar.length(); i++) {
			char k = klar.charAt(i);
			int k_asc = k;
			// The key letter gives the shift: 'A' is 0, 'I' is 8; floorMod keeps umlauts, digits and
			// spaces in the key within 0..25. The key index advances on every character, including
			// spaces. An empty key makes i % 0 throw an ArithmeticException.
			int verschiebung = Math.floorMod(schluessel.charAt(i%schluessel.length())-65,26);
			int c_asc = ((k_asc-65)+verschiebung)%26+65;
			char c = (char) c_asc;
			if (k < 'A' || k > 'Z') c = k; // keine Buchstaben nicht verschieben
			code = code+c;
		}
		return code;
	}
	
	
	/**
	 * Dechiffriert ein Chiffrat nach dem Vigenere-Verfahren.
	 * @param code Chiffrat
	 * @param schluessel Schluesselwort
	 * @return Klartext
	 */
	public static String vigenereDechiffrieren(String code, String schluessel) {
		code = code.toUpperCase();
		schluessel = schluessel.toUpperCase();
		String klar = "";
		for (int i = 0; i < code.length(); i++) {
			char c = code.charAt(i);
			int c_asc = c;
			// The key index has to advance exactly as in vigenereChiffrieren, or the shifts drift
			// apart after the first non-letter.
			int verschiebung = Math.floorMod(schluessel.charAt(i%schluessel.length())-65,26);
			int k_asc = ((c_asc-65)-verschiebung+26)%26+65;
			char k = (char) k_asc;
			if (c < 'A' || c > 'Z') k = c; // keine Buchstaben nicht verschieben
			klar = klar+k;
		}
		return klar;
	}
	
	
	/**
	 * Kasiski-Test: Sammelt die Abstaende gleicher Teilstuecke (Laenge 3 bis 5) im Chiffrat
	 * und schliesst aus deren haeufigen Teilern auf die Schluesselwortlaenge.
	 * @param code Chiffrat
	 * @return Vermutete Laenge des Schluesselwortes
	 */
	public static int kasiskiTest(String code) {
		Vector abstaende = new Vector();
		for (int len = 3; len <= 5; len++) {
			for (int i = 0; i < code.length()-len; i++) { // alle Teilstrings:
				String text = code.substring(i,i+len);
				int pos = i;
				while (code.indexOf(text,pos+1) > -1) { // alle weiteren gleichen Teilstrings finden:
					// Each distance is measured from the previous occurrence, not from the first
					// one.
					abstaende.add(new Integer(code.indexOf(text,pos+1)-pos));
					pos = code.indexOf(text,pos+1); // zum naechsten Vorkommen weitersuchen
					System.out.println("len: "+len+", i: "+i+", text:"+text);
				}
			}
		}
		System.out.println("Abstände:\n"+abstaende);
		
		int[] teiler = new int[code.length()];
		// Fuer alle Abstaende jeweils fuer jede Zahl, ob sie ein ganzzahliger Teiler ist:
		for (int i = 0; i < abstaende.size(); i++) {
			// Only divisors up to distance/2 are counted. Example: distance 12 checks 2..6, so 2,
			// 3, 4 and 6 count, while 12 does not.
			for (int t = 2; t <= ((Integer)abstaende.get(i)).intValue()/2; t++) { // Abstand/2  <=> mind. zwei Perioden
				if ((((Integer)abstaende.get(i)).intValue()%t) == 0) teiler[t] ++;
			}
		}
		System.out.println("Anzahl gefundener gleicher Teilstücke: "+abstaende.size());
		System.out.println("mögliche Teiler mit Anzahl");
		for (int i = 2; i < teiler.length; i++) System.out.print((teiler[i]>0)? i+": "+teiler[i]+" | ":"");
		
		// Die Zahlen werden vom Laengsten beginnend mult. verknuepft, so dass sich wahrscheinlich nicht aufheben
		int ggt = 1;
		// Going from large to small, an already covered divisor is skipped. If 4 and 2 both pass,
		// the result is 4. If 4 and 3 pass, the result is 12. With no distances nothing passes,
		// and the result is 1.
		for (int t = code.length()-1;t > 0; t--) {
			if (teiler[t] > 0.7*abstaende.size() && ggt%t != 0) ggt *= t; // wenn Teiler von mehr als 70% der Abstaende und noch nicht enthalten
		}
		System.out.println("\nvermutliche Schlüsselwortlänge: "+ggt);
		return ggt;
	}
	
	
	/**
	 * Zerlegt das Chiffrat in Teil-Chiffren und knackt jede nach dem Caesar-Verfahren.
	 * @param code Chiffrat
	 * @param schluessellaenge vermutliche Schluessellaenge (z.B. aus dem Kasiski-Test)
	 * @return vermutliches Schluesselwort
	 */
	public static String vigenereKnacken(String code, int schluessellaenge) {
		String schluessel = "";
		// Zerlegung in Teil-Chiffren
		String[] teilcodes = new String[schluessellaenge]; 
		for (int j = 0; j < schluessellaenge; j++) teilcodes[j] = "";
		for (int i = 0; i < code.length(); i++) {
			// Column j collects the characters at positions i with i % schluessellaenge == j,
			// counting non-letters too, just as the encryption does.
			teilcodes[i%schluessellaenge] = teilcodes[i%schluessellaenge]+code.charAt(i);
		}
		// Teil-Chiffren knacken
		for (int j = 0; j < schluessellaenge; j++) {
			int verschiebung = caesarKnacken(teilcodes[j]);
			// The Caesar shift v becomes the key letter 'A'+v.
			schluessel = schluessel + (char)(verschiebung+65);
		}
		System.out.println("vermutliches Schlüsselwort: "+schluessel);
		return schluessel;
	}
}
