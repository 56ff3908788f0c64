package sk.valmetor.svabliky;

/**
 * Tento jednoduchý objekt uchováva v sebe kópiu poľa umiestnení zápaliek, teda jednu možnú zmenu.
 *
 */
public class MoznaZmena {
	private Umiestnenie[] zmena;
    
	/**
	 * Jediný konštruktor, ktorý uloží kópiu zmeny zloženej z umiestnení teda pole týchto objektov.
	 * @param zmena = Potrebuje zmenu ktorú táto trieda aj uchováva.
	 */
	public MoznaZmena(Umiestnenie[] zmena) {
		this.zmena = new Umiestnenie[zmena.length];
		for(int i = 0; i<zmena.length; i++) {
			// Each entry is copied, so later changes to the passed array leave the stored one
			// alone.
			this.zmena[i] = new Umiestnenie(zmena[i]);
		}
	}

	/**
	 * Vráti uloženú zmenu.
	 * @return pole uložených umiestnení
	 */
	public Umiestnenie[] getZmena() {
		// Returns the stored array itself; changes made through it alter this object.
		return zmena;
	}
	

}
