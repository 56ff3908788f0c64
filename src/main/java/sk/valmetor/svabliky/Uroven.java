package sk.valmetor.svabliky;

/**
 * Trieda popisuje jeden level hry. Iba údaje, ktoré špecifikujú jednotlivé levely.
 *
 */
public class Uroven {
    private int uroven;       // Jednoduchá premenna, ktorá uchováva číslo levelu.
	private int pocetCifier;  // Počet cifier čísel v leveli.
	private int pocetZmien;   // Pocet zmien zápálkami
	private int dlzkaZapalky; // Dlzka Zapalky.
	
	/**
	 * Tento konštruktor nastaví údaje daného levelu.
	 * @param cislo = potrebné na to, aby pochopil aký level tu má byť.
	 */
	public Uroven(int cislo) {
		// The menu offers levels 1 to 5 (digits, changes, length): 1 is 2,1,75; 2 is 3,1,60; 3 is
		// 2,2,75; 4 is 3,2,60; 5 is 3,3,60. Any other number gets three digits, with one change
		// below 1 and three above 5.
		this.uroven = cislo;
		if(this.getUroven() == 1 || this.getUroven() == 3) {  // levely 1 a 3 majú dve cifry, ostatné tri.
			this.pocetCifier = 2;
		}else {
			this.pocetCifier = 3;
		}
		if(cislo <= 2) {							// 1 a 2: jedna zmena.
			this.setPocetZmien(1);
		}else if(cislo <= 4) {						// 3 a 4: dve zmeny.
			this.setPocetZmien(2);
		}else{
			this.setPocetZmien(3);                  // Inak tri zmeny.
		}
		// Must run after pocetCifier is set.
		if(this.getPocetCifier() == 2) {  // Dĺžka zápalky podľa počtu cifier.
			this.dlzkaZapalky = 75;
		}else {
			this.dlzkaZapalky = 60;
		}
		     
	}

	public int getUroven() {
		return uroven;
	}




	public int getPocetCifier() {
		return pocetCifier;
	}


	public int getPocetZmien() {
		return pocetZmien;
	}
	public void setPocetZmien(int pocetZmien) {
     this.pocetZmien = pocetZmien;	
	}

	public int getDlzkaZapalky() {
		return dlzkaZapalky;
	}


}
