/*
 * Checks Kontrolovac's digit recognition, arithmetic check and change validity on hand-built
 * boards. priklad lays out match locations with Kontrolovac's own position helpers and match
 * table, so a test only picks digits, empty places and the sign. It then asserts whether
 * suZapalkySpravne or jeZmenaKorektna accepts the board.
 */
package sk.valmetor.svabliky;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class KontrolovacTest {

	private static final Uroven UROVEN = new Uroven(1);
	/**
	 * Any value outside 0–9 works; priklad tests it before calling datTamZapalku, so that method
	 * never receives it.
	 */
	private static final int PRAZDNE = 10;

	/**
	 * Umiestnenia v poradí ako v ObrazovkaHry: stredy cifier, šesť polôh každej cifry, nakoniec znamienko.
	 * @param cifry výsledok, druhé a prvé číslo, každé od najnižšieho rádu; PRAZDNE je miesto bez zápaliek
	 */
	private static Umiestnenie[] priklad(char relacia, int... cifry) {
		int n = cifry.length;
		// n digit places give n centres, 6n positions and one sign; for three digits that is
		// indices 0–2, 3–20 and 21.
		Umiestnenie[] umiestnenia = new Umiestnenie[n * 7 + 1];
		for (int i = 0; i < n; i++) {
			// Centres step 100 px to the left from x=1000, and zistiX/zistiY derive each digit's
			// six positions from its centre at UROVEN.
			umiestnenia[i] = new Umiestnenie(1000 - 100 * i, 215);
			umiestnenia[i].setTuZapalka(cifry[i] != PRAZDNE && Kontrolovac.datTamZapalku(cifry[i], 6));
			for (int poloha = 0; poloha < 6; poloha++) {
				Umiestnenie u = new Umiestnenie(Kontrolovac.zistiX(umiestnenia[i], poloha, UROVEN),
						Kontrolovac.zistiY(umiestnenia[i], poloha, UROVEN));
				u.setHorizontalne(Kontrolovac.horizontalne(poloha));
				u.setTuZapalka(cifry[i] != PRAZDNE && Kontrolovac.datTamZapalku(cifry[i], poloha));
				umiestnenia[n + 6 * i + poloha] = u;
			}
		}
		// The sign is vertical and holds a match only for '+', so any other character leaves it
		// empty, which the tests use as '-'.
		umiestnenia[n * 7] = new Umiestnenie(5000, 215);
		umiestnenia[n * 7].setHorizontalne(false);
		umiestnenia[n * 7].setTuZapalka(relacia == '+');
		return umiestnenia;
	}

	@Test
	void kazdaCifraSaRozoznaZoSvojichZapaliek() {
		assertTrue(Kontrolovac.suZapalkySpravne(priklad('+', 0, 0, 0), 1, 1, 1, UROVEN), "0 + 0 = 0");
		for (int d = 1; d <= 9; d++) {
			// For d=3 this builds priklad('+', 3, 1, 2), read as 2 + 1 = 3; the assert below keeps
			// the result off by one, so a wrongly read digit fails one of the two.
			assertTrue(Kontrolovac.suZapalkySpravne(priklad('+', d, 1, d - 1), 1, 1, 1, UROVEN), (d - 1) + " + 1 = " + d);
			assertFalse(Kontrolovac.suZapalkySpravne(priklad('+', d, 1, d), 1, 1, 1, UROVEN), d + " + 1 = " + d);
		}
	}

	@Test
	void prazdneMiestoSaVynechaNieCifraPokaziPriklad() {
		// The three counts are the digit counts of the result, first and second number, here 2, 1,
		// 1 for _7, 3 and 4; the empty tens place must be skipped.
		assertTrue(Kontrolovac.suZapalkySpravne(priklad('+', 7, PRAZDNE, 4, 3), 2, 1, 1, UROVEN), "3 + 4 = _7");

		Umiestnenie[] nieCifra = priklad('+', 7, PRAZDNE, 4, 3);
		// With n = 4, index 4 + 6*1 + 0 is position 0 of digit place 1, the result's tens.
		nieCifra[4 + 6 * 1].setTuZapalka(true); // len vrchná zápalka desiatok
		assertFalse(Kontrolovac.suZapalkySpravne(nieCifra, 2, 1, 1, UROVEN), "3 + 4 = ¯7");

		// An empty place as the only result digit is not accepted.
		assertFalse(Kontrolovac.suZapalkySpravne(priklad('+', PRAZDNE, 0, 0), 1, 1, 1, UROVEN), "0 + 0 = _");
	}

	@Test
	void prikladSaPocitaPodlaZnamienka() {
		// The board 7,1,5,2,1 reads from the highest order as 12, 5 and 17; only the sign decides
		// which equation holds.
		assertTrue(Kontrolovac.suZapalkySpravne(priklad('+', 7, 1, 5, 2, 1), 2, 2, 1, UROVEN), "12 + 5 = 17");
		assertFalse(Kontrolovac.suZapalkySpravne(priklad('-', 7, 1, 5, 2, 1), 2, 2, 1, UROVEN), "12 - 5 = 17");
		assertTrue(Kontrolovac.suZapalkySpravne(priklad('-', 7, 5, 2, 1), 1, 2, 1, UROVEN), "12 - 5 = 7");
		assertFalse(Kontrolovac.suZapalkySpravne(priklad('+', 7, 5, 2, 1), 1, 2, 1, UROVEN), "12 + 5 = 7");
	}

	@Test
	void zmenaJeKorektnaLenAkKazdeMiestoJeCifra() {
		// The count 3 equals the number of digit places in these boards; a single empty place
		// among them leads to rejection.
		assertTrue(Kontrolovac.jeZmenaKorektna(priklad('+', 8, 0, 6), 3, UROVEN));
		assertFalse(Kontrolovac.jeZmenaKorektna(priklad('+', 8, PRAZDNE, 6), 3, UROVEN));
		Umiestnenie[] nieCifra = priklad('+', 8, 1, 6);
		// 3 + 6*1 is position 0 of digit place 1, the second number, and the next index is its
		// position 1.
		nieCifra[3 + 6 * 1].setTuZapalka(true); // jednotke chýba pravá horná zápalka a má vrchnú
		nieCifra[3 + 6 * 1 + 1].setTuZapalka(false);
		assertFalse(Kontrolovac.jeZmenaKorektna(nieCifra, 3, UROVEN));
	}
}
