package sk.valmetor.svabliky;

/**
 * Trieda Kontrolovac obsahuje len statické metódy, ktoré sa využívajú na kontrolu jednotlivých vecí. Metódy sú statické, takže sa pri nich nemusí nič vytvárať.
 *
 */
public class Kontrolovac {


	/**
	 * Metóda,ktorá zistí či na danú pozíciu danej cifry sa dá položť zápalka
	 * Inými slovami či zapalka naozaj tvori danú cifru a zda je to možné na danej pozícií.	
	 * @param cislo = Číslo Cifry (0-9)
	 * @param poloha = Poloha prázdneho miesta pre zapalku (0-6) 0 je vrchna poloha, 3 dolna, 1 a 5 je horna vpravo a vlavo, 2 a 4 dolna vpravo a vlavo, 6 stredna.
	 * @return Metóda vracia boolean. 
	 */
	public static boolean datTamZapalku(int cislo, int poloha) {   // Metoda, dostane číslo a pozíciu na kt. by mala ísť zápalka.
		                                                           // Zistuje či na tom mieste môže byť zápalka podľa toho aká je to cifra.
		
		if(cislo == 0) {                                           
			// Segment numbering used throughout: 0 top, 1 upper right, 2 lower right, 3 bottom, 4
			// lower left, 5 upper left, 6 middle. Each digit's set here must match its pattern in
			// cislo(), or a placement offered here would not be recognised afterwards.
			if(poloha == 0|| poloha == 1|| poloha == 2 || poloha == 3|| poloha==4|| poloha==5) {

				return true;
			}else
			{
				return false;

			}
		}
			else if(cislo == 1) {
				if(poloha == 1 || poloha == 2 ) {

					return true;
				}else
				{
					return false;

				}

			}
			else if(cislo == 2) {
				if(poloha == 0|| poloha == 1|| poloha==6|| poloha==4|| poloha==3) {

					return true;
				}else
				{
					return false;

				}
			} else if(cislo == 3) {
				if(poloha == 0|| poloha == 1|| poloha ==6|| poloha == 2|| poloha==3) {

					return true;
				}else
				{
					return false;

				}
			}  else if(cislo == 4) {
				if(poloha == 5|| poloha == 1|| poloha==6|| poloha ==2) {

					return true;
				}else
				{
					return false;

				}
			}  else if(cislo == 5) {
				if(poloha == 0|| poloha == 5|| poloha == 6|| poloha == 2|| poloha==3) {

					return true;
				}else
				{
					return false;

				}
			} else if(cislo == 6) {
				if(poloha == 0|| poloha == 5|| poloha == 6|| poloha == 4|| poloha==2|| poloha==3) {

					return true;
				}else
				{
					return false;

				}
			} else if(cislo == 7) {
				if(poloha == 0|| poloha == 1|| poloha ==2) {

					return true;
				}else
				{
					return false;

				}
			} else if(cislo == 8) {
				if(poloha == 0|| poloha == 1|| poloha == 2|| poloha == 3|| poloha==4|| poloha == 5|| poloha==6) {

					return true;
				}else
				{
					return false;

				}

			}else {
				// Any cislo outside 0 to 8, including negatives and values above 9, ends here and
				// gets the segments of 9.
				if(poloha == 0|| poloha == 1|| poloha ==2|| poloha==3|| poloha==5|| poloha==6) {
				return true;
			}else
			{
				return false;

			}
		        }
	         }
	/** 
	 * Táto metóda zistuje X pozíciu novej zápalky.
	 * Podľa polohy v cifre vyráta jej X.
	 * @param umiestnenie = Umiestnenie premeňanej zápalky
	 * @param poloha = Poloha zápalky v cifre (0-6).
	 * @param uroven = Táto metóda potrebuje objekt triedy Uroven, aby zistila Dĺžku zápalky pre výpočet zmeny X pozície.
	 * @return Táto metóda vracia int, teda X pozíciu novej zápalky. Pri horizontálnej zápalke nemení aktuálnu X pozíciu, pri vertikálnej ju mení
	 */ 
	public static int zistiX(Umiestnenie umiestnenie,int poloha, Uroven uroven) {
		// Horizontal segments 0, 6 and 3 keep the centre's X. The half length uses integer
		// division, so with length 75 the side segments sit 37 to the left or right. akeJeTamCislo
		// compares coordinates with ==, so it must compute the offset the same way.
		if (poloha == 0 || poloha == 6 || poloha ==3) { 
			return umiestnenie.getX();
		}else if(poloha == 5 || poloha == 4) {
			return  (umiestnenie.getX() - (uroven.getDlzkaZapalky() / 2));
		}else {
			// Segments 1 and 2, and any poloha outside 0 to 6, go to the right.
			return  (umiestnenie.getX() + (uroven.getDlzkaZapalky() / 2));
		}
	}

	 /**
	 * Táto metóda zistuje Y pozíciu novej zápalky.
	 * Podľa polohy v cifre vyráta jej Y.
	 * @param umiestnenie = Umiestnenie premeňanej zápalky
	 * @param poloha = Poloha zápalky v cifre (0-6).
	 * @param uroven = Táto metóda potrebuje objekt triedy Uroven, aby zistila Dĺžku zápalky pre výpočet zmeny Y pozície.
	 * @return Táto metóda vracia int, teda Y pozíciu novej zápalky. Pri strednej zápalke (6) nemení aktuálnu Y pozíciu, inak ju mení
	 */               
	 public static int zistiY(Umiestnenie umiestnenie,int poloha, Uroven uroven) {  
		 // Y grows downward. The top segment is one full length above the centre and the upper
		 // side segments half a length above, e.g. 60 and 30 with length 60.
		 if (poloha == 0) { 
				return  (umiestnenie.getY() - uroven.getDlzkaZapalky());
				
			}else if(poloha == 1 || poloha == 5) {
				return  (umiestnenie.getY() - (uroven.getDlzkaZapalky() / 2));
			}else if(poloha == 6) {
				return  umiestnenie.getY() ;
			}else if(poloha ==  4 || poloha ==  2){
				return  (umiestnenie.getY() + (uroven.getDlzkaZapalky() / 2));
			}else {
				// Segment 3, and any poloha outside 0 to 6, is one full length below the centre.
				return  (umiestnenie.getY() + uroven.getDlzkaZapalky());
			}
	}

	 /**
	 * Metóda Horizontalne slúži len aby vedelo či je zápalka na danej polohe horizontálna.
	 * @param poloha = Poloha zápalky v cifre (0-6)
	 * @return Metóda vracia boolean podľa toho či je zápalka horizontálna alebo nie.
	 */
	 public static boolean horizontalne(int poloha) {
		 // Must agree with the segments zistiX leaves at the centre's X.
		 if (poloha == 0 || poloha ==  3|| poloha ==  6){
			return true;
		 }else {
			 return false;
		 }
	 }
	 
	 /**
	  * Metóda zistuje či zmena s ktorou manipulujeme je korektná, teda či každá cifra je číslica 0-9.
	  * Pre každé zo základných umiestnení skontroluje či daná cifra spadá medzi číslice 0-9
	  * @param uroven = Z tejto triedy využíva metóda dĺžku zápalky.
	  * @param zmeneneUmiestnenia = Zmenené umiestnenia
	  * @param pocetZakladnychUmiestneni = Potrebuje počet zakaldnych umiestneni kvôli cyklu, ktorý vždy počíta číslo
	  * @return metóda vráti true ak všetky cifry sú číslice 0-9, inak false.
	  */
	public static boolean jeZmenaKorektna(Umiestnenie[] zmeneneUmiestnenia, int pocetZakladnychUmiestneni, Uroven uroven) {
		// Only the first pocetZakladnychUmiestneni entries are digit centres, and the array must
		// hold at least that many. Result 10 (no match at all) is rejected just like 11, so every
		// digit must show something.
		for (int i = 0; i < pocetZakladnychUmiestneni; i++) {
			if (akeJeTamCislo(zmeneneUmiestnenia[i], zmeneneUmiestnenia, uroven) > 9) {

				return false;
			}

		}
		return true;
	}

	/** Metóda,ktorá zistí akú cifru tvoria zápalky okolo daného umiestnenia.
	 * Metóda zisťuje či podľa pozícií nejde o číslo, ak ide a je to nejaké číslo, vráti jeho reálnu hodnotu. Ak nie je žiadna zápalka, vráti 10, ak je to niečo iné, vráti číslo 11.
	 * @param umiestnenie = objekt triedy Umiestnenie, stred cifry.
	 * @param zmeneneUmiestnenia = Metóda potrebuje pole umiestnení aby zistila čo je jej okolo.
	 * @param uroven = Uroven je kvôli zisteniu dĺžky zápalky.
	 * @return Metóda vracia hodnotu od 0-9 číslo tvori alebo číslo 10 ak tvori iba prázdy priestor a číslo 11 ak tvori niečo iné.
	 */
	private static int akeJeTamCislo(Umiestnenie umiestnenie, Umiestnenie[] zmeneneUmiestnenia, Uroven uroven) {
		boolean[] pozicie = new boolean[7];  // Obsadenosť siedmich pozícií cifry

		// Every entry is tested, including the centre itself, which hits the same X and same Y
		// case and so supplies the middle segment. Values are assigned, not combined: when several
		// entries share a point, the last one in the array decides.
		for (Umiestnenie tvoriaceCislo : zmeneneUmiestnenia) {
			// Kontorla X súradnice ak sa x súradnica zápalky rovná teda je na rovirnakom mieste ako meneny objekt
			// Platí to rovnaké aj nizšie.

			if (umiestnenie.getX() == tvoriaceCislo.getX()) {    

				if (tvoriaceCislo.getY() == (umiestnenie.getY() - uroven.getDlzkaZapalky())) {
					pozicie[0] =  tvoriaceCislo.jeTuZapalka(); // Vrchna pozícia
				}
				if (tvoriaceCislo.getY() == umiestnenie.getY()) {
					pozicie[6] = tvoriaceCislo.jeTuZapalka(); // Stredna pozicia
				}
				if (tvoriaceCislo.getY() == (umiestnenie.getY() + uroven.getDlzkaZapalky())) {
					pozicie[3] =  tvoriaceCislo.jeTuZapalka(); // Dolna pozicia
				}

			}

			// Precedence makes this X minus half the length, truncated the same way as in zistiX.
			if ((umiestnenie.getX() - uroven.getDlzkaZapalky() / 2) == tvoriaceCislo.getX()) {

				// Skontroluj či v bode 4 je zápalka.
				if ((umiestnenie.getY() + (uroven.getDlzkaZapalky() / 2)) == tvoriaceCislo.getY()) {
					pozicie[4] =  tvoriaceCislo.jeTuZapalka();// Dolna vlavá pozícia
				}
				if ((umiestnenie.getY() - (uroven.getDlzkaZapalky() / 2)) == tvoriaceCislo.getY()) {
					pozicie[5] =  tvoriaceCislo.jeTuZapalka(); // Horna vlavá pozícia
				}

			}
			if ((umiestnenie.getX() + uroven.getDlzkaZapalky() / 2) == tvoriaceCislo.getX()) {

				if ((umiestnenie.getY() + (uroven.getDlzkaZapalky() / 2)) == tvoriaceCislo.getY()) {
					pozicie[2] = tvoriaceCislo.jeTuZapalka(); // Dolna pravá pozícia
				}
				if ((umiestnenie.getY() - (uroven.getDlzkaZapalky() / 2)) == tvoriaceCislo.getY()) {
					pozicie[1] = tvoriaceCislo.jeTuZapalka(); // Horna pravá pozícia
				}

			}

		}

		// Následne sa zistí tvar dostaných pozicíi.
		return cislo(pozicie);
	}

	/**
	 * Metóda zistuje čo za cifru tvorí súbor danných pozícii.
	 * @param pozicie = Boolean pole podľa ktorého sa rozozná tvar čísla
	 * @return vracia hodnotu podľa cifry, 10 ak nie je žiadna zápalka, inak číslo 11
	 */
	private static int cislo(boolean[] pozicie) {
		// Skontroluj 0

		if (pozicie[0] && pozicie[1] && pozicie[2] && pozicie[3] && pozicie[4] && pozicie[5] && !pozicie[6]) {

			// This and every pattern below fix all seven segments, so at most one branch can match
			// and their order does not matter.
			return 0;

			// Skontroluj 1

		} else if (!pozicie[0] && pozicie[1] && pozicie[2]  && !pozicie[3]&& !pozicie[4] && !pozicie[5] && !pozicie[6] ) {

			return 1;

			// Skontroluj 2

		} else if (pozicie[0] && pozicie[1] && !pozicie[2] && pozicie[3] && pozicie[4] && !pozicie[5]&& pozicie[6]) {

			return 2;

			// Skontroluj 3
		} else if (pozicie[0] && pozicie[1] && pozicie[2]  && pozicie[3] && !pozicie[4] && !pozicie[5]&& pozicie[6]) {

			return 3;

			// Skontroluj 4
		} else if (!pozicie[0] && pozicie[1] && pozicie[2] && !pozicie[3] && !pozicie[4]&& pozicie[5]&& pozicie[6]) {

			return 4;

			// Skontroluj 5
		} else if (pozicie[0] && !pozicie[1] && pozicie[2] && pozicie[3] && !pozicie[4]&& pozicie[5]&& pozicie[6]) {

			return 5;

			// Skontroluj 6
		} else if (pozicie[0] && !pozicie[1] && pozicie[2] && pozicie[3] && pozicie[4]&& pozicie[5]&& pozicie[6]) {

			return 6;

			// Skontroluj 7
		} else if (pozicie[0] && pozicie[1] && pozicie[2] && !pozicie[3] && !pozicie[4]&& !pozicie[5]&& !pozicie[6]) {

			return 7;

			// Skontroluj 8
		} else if (pozicie[0] && pozicie[1] && pozicie[2] && pozicie[3] && pozicie[4]&& pozicie[5]&& pozicie[6]) {

			return 8;

			// Skontroluj 9
		} else if (pozicie[0] && pozicie[1] && pozicie[2] && pozicie[3] && !pozicie[4]&& pozicie[5]&& pozicie[6]) {

			return 9;

			// Skontroluj zakladne postavenie čiže nič nie je
		}else if (!pozicie[0] && !pozicie[1]&& !pozicie[2]&& !pozicie[3]&& !pozicie[4] && !pozicie[5] && !pozicie[6]) {
			return 10;
			// Toto číslo znamená že je niečo iné.
		}
		// Any other pattern, e.g. a single lone segment, is not a digit.
		return 11;
	}
	/**
	 *  Táto metóda skontrulje či počítanie sedí. Celá matematická operácia.
	 * @param umiestnenia Pole umiestnení číslic + znamienka (posledné umiestnenie)
	 * @param pocetCifierVys = Potrebuje počet číslic výsledku (prvé v poli)
	 * @param pocetP = Potrebuje počet číslic prvého čísla (tretie v poli)
	 * @param pocetD = Potrebuje počet číslic druhého čísla (druhé v poli)
	 * @return = Metóda vracia podľa toho či výsledok sedí s prvým a druhým číslom podľa znamienka.
	 */
	public static boolean suZapalkySpravne(Umiestnenie[] umiestnenia, int pocetCifierVys, int pocetP, int pocetD, Uroven uroven) {
		// Metóda zostaví čísla z cifier a potom skontroluje či sa rovnajú.
		// Cifry sú v poli od najnižšieho rádu.
		int vysledok = 0;
		// Array layout: result digits, then the second number, then the first number, each from
		// the lowest order; the last entry is the sign.
		int prveC = 0;
		int druheC = 0;
		// nic counts empty slots in the current number. Each one lowers the exponent of later
		// digits, so blanks are skipped rather than read as zeros: slots [empty, 4, 1] give 0 +
		// 4*10^0 + 1*10^1 = 14. The blank's own term, 0*10^-1, truncates to 0.
		int nic = 0;
		int cifra = 0;
		for (int i = 0; i < pocetCifierVys; i++) {
			cifra = akeJeTamCislo(umiestnenia[i], umiestnenia, uroven);
			 
			// 11 is an unrecognised shape; one anywhere fails the whole equation.
			if (cifra == 11) {
				return false;
			}
			if (cifra == 10) {
				nic++;
				cifra = 0;
			}
			
			//Táto formula čo je v riadku nižšie zaradí cifru na jej rád
			
			
			vysledok = vysledok + (int) (cifra * Math.pow(10, (i - nic)));

		}

		// A number made only of empty slots is not a number.
		if (pocetCifierVys == nic) {
			return false;
		}

		// Reset for each number; the exponent is counted from that number's first index.
		nic = 0;
		for (int i = pocetCifierVys; i < pocetCifierVys + pocetD; i++) {

			cifra = akeJeTamCislo(umiestnenia[i], umiestnenia, uroven);
			
			if (cifra == 11) {       // Ak zlyhá pri niektorom čisle, automaticky vráti false
				return false;
			}
			if (cifra == 10) {
				nic++;
				cifra = 0;
			}

			//Táto formula čo je v riadku nižšie zaradí cifru na jej rád
			
			druheC = druheC + (int) (cifra * Math.pow(10, (i - pocetCifierVys) - nic));
		}

		if (pocetD == nic) {
			return false;
		}

		nic = 0;
		for (int i = pocetCifierVys + pocetD; i < pocetCifierVys + pocetD + pocetP; i++) {
			cifra = akeJeTamCislo(umiestnenia[i], umiestnenia, uroven);
			
			if (cifra == 11) {
				return false;
			}
			if (cifra == 10) {
				nic++;
				cifra = 0;
			}

			//Táto formula čo je v riadku nižšie zaradí cifru na jej rád
			
			prveC = prveC + (int) (cifra * Math.pow(10, (i - (pocetCifierVys + pocetD)) - nic));
		}
		// Každé číslo je teraz vo svojej premennej
		
		if (pocetP == nic) {
			return false;
		}
		

		// A match on the sign place means plus, no match means minus.
		char relacia;
		            // Posledne umiestnenie je znamienko
		if (umiestnenia[umiestnenia.length - 1].jeTuZapalka()) {
			
			relacia =  '+'; 
		} else {
			relacia =  '-';
		}
		
		if (relacia == '-') {
			// vysledok is never negative, so a subtraction with a negative outcome never holds.
			if (prveC - druheC == vysledok) { // Príklad sedí
				return true;
			}
			
			else
				return false;
		}
		else {
			if (prveC + druheC == vysledok) {
				return true;
			} else {
				return false;
			}
		}
	}
}
