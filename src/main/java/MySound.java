import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays the game's thirteen sounds, one Player each, from /sound0.wav ... /sound12.wav. Sound 0
 * (menu) and sound 1 (in-game background) loop; the others play once. Nothing plays unless the
 * player chose sound (GameCanvas.sound).
 */
public class MySound {
	private static final int TOTAL_SOUNDS = 13;
	private GameCanvas canvas;
	Player[] players = new Player[TOTAL_SOUNDS];

	public MySound(GameCanvas canvas) {
		this.canvas = canvas;
		try {
			for (int i = 0; i < TOTAL_SOUNDS; i++) {
				createPlayer(i);
			}
			// Set only when all thirteen players were created; a failure leaves the flag as it was
			// and the later slots null.
			GameCanvas.soundOn = true;
		} catch (Exception e) {
			System.out.println("Err in creating sounds " + e.toString());
		}
	}

	/** A stopped or finished player may be closed, so each play starts from a new one. */
	private void createPlayer(int i) throws Exception {
		// Sound 3, for example, reads /sound3.wav.
		players[i] = Manager.createPlayer(getClass().getResourceAsStream("/sound" + i + ".wav"), "audio/x-wav");
		players[i].realize();
		players[i].prefetch();
	}

	private void play(int i) {
		if (!GameCanvas.sound) {
			return;
		}
		try {
			// Closes this slot's previous player before a new one replaces it. Without this, the
			// old one would keep sounding and holding its resources.
			stopSound1(i);
			createPlayer(i);
			if (i <= 1) {
				// -1 loops for ever; only slots 0 and 1 get it.
				players[i].setLoopCount(-1);
			} else {
				// A one-shot interrupts the background loop; playLoopSound starts it again once
				// soundDuration (milliseconds) has passed.
				stopSound1(1);
				canvas.isOtherSoundPlaying = true;
				canvas.soundPlayedTime = System.currentTimeMillis();
				// getDuration gives microseconds, so 1,500,000 becomes 1500 ms. TIME_UNKNOWN (-1)
				// becomes 0.
				canvas.soundDuration = players[i].getDuration() / 1000;
			}
			players[i].start();
		} catch (Exception e) {
			System.out.println("Err in playing sound " + i + " " + e.toString());
		}
	}

	public void stopSound1(int i) {
		// Slot 1 clears the background flag even when it has no player.
		if (i == 1) {
			canvas.isBgSoundOn = false;
		}
		try {
			if (players[i] != null) {
				players[i].stop();
				// A closed player cannot start again, so play always creates a new one.
				players[i].close();
			}
		} catch (Exception e) {
			System.out.println("Err in stopping sound " + i + " " + e.toString());
		}
	}

	public void sound0() {
		play(0);
	}

	public void sound1() {
		play(1);
	}

	public void sound2() {
		play(2);
	}

	public void sound3() {
		play(3);
	}

	public void sound4() {
		play(4);
	}

	public void sound5() {
		play(5);
	}

	public void sound6() {
		play(6);
	}

	public void sound7() {
		play(7);
	}

	public void sound8() {
		play(8);
	}

	public void sound9() {
		play(9);
	}

	public void sound10() {
		play(10);
	}

	public void sound11() {
		play(11);
	}

	public void sound12() {
		play(12);
	}
}
