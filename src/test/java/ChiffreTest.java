/*
 * Checks the Caesar and Vigenère functions of Chiffre with fixed encrypt and decrypt pairs,
 * recovery of a Caesar shift from a longer text, the Kasiski result for a text without repeats,
 * and the rule that only A-Z letters change while output is upper case.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChiffreTest {
	private static final String TEXT = "Die Kryptographie ist die Wissenschaft von der Verschluesselung geheimer Nachrichten. "
			+ "Schon die Roemer haben ihre Briefe mit einfachen Verfahren geschuetzt. "
			+ "Wer den Schluessel kennt, kann den Text wieder lesen, alle anderen sehen nur Unsinn.";

	@Test
	public void caesarEncrypt() {
		// Each letter moves three places forward, so H becomes K, and the space stays as it is.
		assertEquals("KDOOR ZHOW", Chiffre.caesarChiffrieren("Hallo Welt", 3));
	}

	@Test
	public void caesarDecrypt() {
		assertEquals("HALLO WELT", Chiffre.caesarDechiffrieren("KDOOR ZHOW", 3));
	}

	@Test
	public void caesarCrackFindsTheShift() {
		assertEquals(7, Chiffre.caesarKnacken(Chiffre.caesarChiffrieren(TEXT, 7)));
	}

	@Test
	public void lowerCaseTextAndKeyAreUpperCased() {
		assertEquals("ABC", Chiffre.caesarDechiffrieren("bcd", 1));
		// Key "b" counts as shift 1, so "abc" becomes "BCD", the same as Caesar with shift 1.
		assertEquals("BCD", Chiffre.vigenereChiffrieren("abc", "b"));
		assertEquals("ABC", Chiffre.vigenereDechiffrieren("bcd", "b"));
	}

	@Test
	public void kasiskiGivesOneWhereNothingRepeats() {
		assertEquals(1, Chiffre.kasiskiTest("ABCDEFGHIJKLMNOP"));
	}

	@Test
	public void nonLettersPassUnchangedAndDecryptionRestoresText() {
		String klar = "Wie geht's? 9 Uhr, Grüße [1] - {ok}";
		String gross = klar.toUpperCase();
		// Stars mask every A-Z letter, so equal masks show that only letters changed; Ü lies
		// outside A-Z and stays visible in the mask.
		String maske = gross.replaceAll("[A-Z]", "*");
		// Shifts 1 and 25 are the smallest and largest non-zero ones, covering the wrap from Z to
		// A in both directions.
		for (int v : new int[] {1, 25}) {
			String code = Chiffre.caesarChiffrieren(klar, v);
			assertEquals(maske, code.replaceAll("[A-Z]", "*"));
			assertEquals(gross, Chiffre.caesarDechiffrieren(code, v));
		}
		// The second key mixes a lower-case letter, an umlaut, a space and a digit, yet decryption
		// with it must still restore the text.
		for (String key : new String[] {"AB", "Grün 2"}) {
			String code = Chiffre.vigenereChiffrieren(klar, key);
			assertEquals(maske, code.replaceAll("[A-Z]", "*"));
			assertEquals(gross, Chiffre.vigenereDechiffrieren(code, key));
		}
	}
}
