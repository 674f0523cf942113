/*
 * Swing window for trying out the Vigenere cipher in Chiffre. Three text fields for plaintext, key
 * and ciphertext are the only state the three button handlers share, so one button's output
 * becomes another's input. Encrypting reads plaintext and key and writes the ciphertext;
 * decrypting goes the other way. The analysis button reads only the ciphertext, guesses the key
 * length with kasiskiTest, derives the key with vigenereKnacken, then decrypts with it.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class GUI extends JFrame
{
	// GUI-Elemente in Objekt-Variablen vereinen:
	private JTextField jtfKlartext = new JTextField();
	private JLabel jLabel1 = new JLabel();
	private JTextField jtfChiffrat = new JTextField();
	private JLabel jLabel2 = new JLabel();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JLabel jLabel3 = new JLabel();
	private JTextField jtfSchluessel = new JTextField();
	private JButton jButton3 = new JButton();
	
	public GUI(String title) {
		super(title);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// Pos um Bildschirm zentrieren:
		final int frameWidth = 1206, frameHeight = 247;
		setSize(frameWidth, frameHeight);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame: on a 1920 by 1080 screen, x = (1920-1206)/2 = 357 and y =
		// (1080-247)/2 = 416; on a smaller screen the values go negative.
		final int x = (d.width - getSize().width) / 2;
		final int y = (d.height - getSize().height) / 2;
		setLocation(x, y);
		Container cp = getContentPane();
		// With no layout manager, each component is shown only at the bounds set for it below.
		cp.setLayout(null);
		jtfKlartext.setBounds(88,24,1078,24);
		jtfKlartext.setText("Damit man einen mit dem Vigenere-Verfahren verschluesselten Text entschluesseln kann, braucht man schon einen etwas groesseren Text, sonst funktioniert das Verfahren nicht.");
		cp.add(jtfKlartext);
		jLabel1.setBounds(16,32,70,16);
		jLabel1.setText("Klartext:");
		jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
		cp.add(jLabel1);
		jtfChiffrat.setBounds(88,88,1078,24);
		jtfChiffrat.setText("");
		cp.add(jtfChiffrat);
		jLabel2.setBounds(16,96,59,16);
		jLabel2.setText("Chiffrat:");
		jLabel2.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
		cp.add(jLabel2);
		jButton1.setBounds(8,128,129,25);
		jButton1.setText("verschlüsseln");
		jButton1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton1_ActionPerformed(evt);}});
		cp.add(jButton1);
		jButton2.setBounds(144,128,137,25);
		jButton2.setText("entschlüsseln");
		jButton2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton2_ActionPerformed(evt);}});
		cp.add(jButton2);
		jLabel3.setBounds(16,64,109,16);
		jLabel3.setText("Schlüsselwort:");
		jLabel3.setFont(new Font("MS Sans Serif", Font.PLAIN, 13));
		cp.add(jLabel3);
		jtfSchluessel.setBounds(136,56,185,24);
		// Key letters give shifts A=0: INFO shifts by 8, 13, 5, 14, repeating.
		jtfSchluessel.setText("INFO");
		cp.add(jtfSchluessel);
		jButton3.setBounds(64,160,153,25);
		jButton3.setText("Kryptoanalyse");
		jButton3.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {jButton3_ActionPerformed(evt);}});
		cp.add(jButton3);
		// Setup fuer JFrame:
		setResizable(false);
        // Called last, so the frame first appears with all components already added.
        setVisible(true);
	}
	
	///***** EVENT-HANDLER *****///
	public void jButton1_ActionPerformed(ActionEvent evt) {
		String klar = jtfKlartext.getText();
		String schluessel = jtfSchluessel.getText();
		String code = Chiffre.vigenereChiffrieren(klar,schluessel);
		jtfChiffrat.setText(code);
	}
	
	public void jButton2_ActionPerformed(ActionEvent evt) {
		String code = jtfChiffrat.getText();
		String schluessel = jtfSchluessel.getText();
		String klar = Chiffre.vigenereDechiffrieren(code,schluessel);
		jtfKlartext.setText(klar);
	}
	
	/**
	 * The guessed length is at least 1, since kasiskiTest starts its product at 1; a result of 1
	 * recovers the key as a single Caesar shift. The guessed key overwrites the key field, so a
	 * later decrypt click reuses it.
	 */
	public void jButton3_ActionPerformed(ActionEvent evt) {
		String code = jtfChiffrat.getText();
		int schluessellaenge = Chiffre.kasiskiTest(code);
		String schluessel = Chiffre.vigenereKnacken(code,schluessellaenge);
		String klar = Chiffre.vigenereDechiffrieren(code,schluessel);
		jtfKlartext.setText(klar);
		jtfSchluessel.setText(schluessel);
	}
	
	/**
	 * Oeffnet das Fenster mit der Chiffre-Anwendung.
	 * @param args Kommandozeilenargumente werden nicht genutzt
	 */
	public static void main(String args[]) {
		// The constructor makes the window visible itself, so the reference is not kept.
		new GUI("GUI");
	}
}
