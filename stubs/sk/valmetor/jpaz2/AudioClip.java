/*
 * Malá náhrada knižnice JPAZ2 (korytnačia grafika), napísaná pre túto hru.
 * Zvuk z class path z /priecinok/subor, prehrávaný cez javax.sound.sampled.
 * Na stroji bez zvukového zariadenia je tichý: prehrávanie a zastavenie nerobia nič.
 */
package sk.valmetor.jpaz2;

import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public class AudioClip {

	private Clip klip;

	public AudioClip(String folder, String file, boolean predNacitat) {
		String cesta = "/" + folder + "/" + file;
		URL zdroj = AudioClip.class.getResource(cesta);
		if (zdroj == null) {
			throw new IllegalArgumentException("Zvuk " + cesta + " sa nenašiel");
		}
		try {
			klip = AudioSystem.getClip();
			klip.open(AudioSystem.getAudioInputStream(zdroj));
		} catch (Exception e) {
			klip = null; // bez zvukového zariadenia
		}
	}

	public void playInLoop() {
		if (klip != null) {
			klip.loop(Clip.LOOP_CONTINUOUSLY);
		}
	}

	public void stop() {
		if (klip != null) {
			klip.stop();
		}
	}

	public void setVolume(double hlasitost) {
		if (klip != null && klip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
			FloatControl zosilnenie = (FloatControl) klip.getControl(FloatControl.Type.MASTER_GAIN);
			float db = (float) (20 * Math.log10(Math.max(hlasitost, 0.0001)));
			zosilnenie.setValue(Math.max(zosilnenie.getMinimum(), Math.min(zosilnenie.getMaximum(), db)));
		}
	}
}
