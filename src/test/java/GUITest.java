/*
 * Builds a fresh GUI frame before each test and reaches its text fields and buttons through the
 * content pane. Each test types into the fields, presses a button with doClick and checks the text
 * the handler writes back. The frame is disposed after each test.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GUITest {
	private GUI gui;
	private JTextField klartext, chiffrat, schluessel;
	private JButton verschluesseln, entschluesseln, kryptoanalyse;

	@Before
	public void open() {
		gui = new GUI("GUI");
		// The fields are private: take them from the content pane, in the order GUI adds them.
		Container cp = gui.getContentPane();
		klartext = (JTextField) cp.getComponent(0);
		chiffrat = (JTextField) cp.getComponent(2);
		verschluesseln = (JButton) cp.getComponent(4);
		entschluesseln = (JButton) cp.getComponent(5);
		schluessel = (JTextField) cp.getComponent(7);
		kryptoanalyse = (JButton) cp.getComponent(8);
	}

	@After
	public void close() {
		gui.dispose();
	}

	@Test
	public void encryptButtonWritesVigenereCiphertext() {
		klartext.setText("Hallo Welt");
		schluessel.setText("INFO");
		verschluesseln.doClick();
		// With key INFO, H+I=P, A+N=N, L+F=Q, L+O=Z and O+I=W; the space uses up key letter N, so
		// W+F=B and ELT becomes STG.
		assertEquals("PNQZW BSTG", chiffrat.getText());
	}

	@Test
	public void decryptButtonWritesPlaintext() {
		chiffrat.setText("PNQZW BSTG");
		schluessel.setText("INFO");
		entschluesseln.doClick();
		assertEquals("HALLO WELT", klartext.getText());
	}

	@Test
	public void analysisFindsKeyAndPlaintextOfTheSample() {
		// Uses the sample text and key the GUI starts with, and clears both after encrypting, so
		// the assertions pass only if the analysis writes key and plaintext back.
		String beispiel = klartext.getText();
		String key = schluessel.getText();
		verschluesseln.doClick();
		klartext.setText("");
		schluessel.setText("");
		kryptoanalyse.doClick();
		assertEquals(key, schluessel.getText());
		// The recovered plaintext is compared in upper case because decryption returns only
		// capital letters.
		assertEquals(beispiel.toUpperCase(), klartext.getText());
	}
}
