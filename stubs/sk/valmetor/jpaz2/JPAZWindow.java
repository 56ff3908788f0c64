/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Okno, ktorého content pane je zobrazená plocha. rebindWithEffect plochu len vymení:
 * efekt ani čas prechodu táto náhrada nekreslí.
 */
package sk.valmetor.jpaz2;

import javax.swing.JFrame;

public class JPAZWindow extends JFrame {

	public JPAZWindow(Pane plocha) {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setResizable(false);
		setContentPane(plocha);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	public void rebindWithEffect(Pane plocha, TransitionEffect efekt, int milliseconds) {
		setContentPane(plocha);
		revalidate();
		repaint();
	}
}
