import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.sound.sampled.Clip;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Starts the real MIDlet Shift inside MicroEmulator (headless, in this JVM), presses keys on its
 * GameCanvas through the emulator as the handset's keypad does, and waits for pages.
 */
final class Handset {
	/**
	 * Key codes as this emulated device delivers them to the canvas.
	 */
	static final int SOFT_LEFT = -202, SOFT_RIGHT = -203;
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, KEY_5 = 53;
	private static final long TIMEOUT = 20000;
	static GameCanvas canvas;

	private Handset() {
	}

	/** The game's canvas, starting the emulator and the MIDlet on the first call. */
	static synchronized GameCanvas start() {
		if (canvas == null) {
			// The system class loader makes the MIDlet and the tests share one GameCanvas class,
			// so its static fields such as page are the same ones.
			Headless.main(new String[] { "--usesystemclassloader", "--device",
					"org/microemu/device/default/shift.xml", "Shift" });
			waitFor("the GameCanvas to be shown", new Condition() {
				public boolean holds() {
					MIDlet midlet = MIDletBridge.getCurrentMIDlet();
					return midlet instanceof Shift && Display.getDisplay(midlet).getCurrent() instanceof GameCanvas;
				}
			});
			// Kept for the whole JVM, so every test shares one MIDlet. Each test starts wherever
			// the last one left it.
			canvas = (GameCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		}
		return canvas;
	}

	/** From wherever the start is, through the language page (English) and the sound prompt (sound on) to the main menu. */
	static GameCanvas toMainMenu() {
		start();
		// Page 0 or 28: wait for the language page; the left soft key takes English.
		if (GameCanvas.page == 0 || GameCanvas.page == 28) {
			waitForPage(28);
			press(SOFT_LEFT);
		}
		// Page 1 or 3: wait for the sound prompt; the left soft key answers yes.
		if (GameCanvas.page == 1 || GameCanvas.page == 3) {
			waitForPage(3);
			press(SOFT_LEFT);
		}
		waitForPage(2);
		return canvas;
	}

	/** Steps the menu right until it shows item, then selects it. */
	static void select(int item) {
		// An item the menu never shows ends in the waitFor timeout.
		while (GameCanvas.selRectPos != item) {
			final int from = GameCanvas.selRectPos;
			press(RIGHT);
			waitFor("the menu to move", new Condition() {
				public boolean holds() {
					return GameCanvas.selRectPos != from;
				}
			});
			// Six frames let the menu finish moving before the next press.
			frames(6);
		}
		press(FIRE);
	}

	/** The screen as the handset shows it. */
	static BufferedImage screen() {
		frames(2);
		final BufferedImage[] copy = new BufferedImage[1];
		// Copied on the emulator's event thread, between two paints.
		onEventThread(new Runnable() {
			public void run() {
				copy[0] = lastPaint();
			}
		});
		return copy[0];
	}

	/** A copy of the last paint; to be called on the emulator's event thread. */
	static BufferedImage lastPaint() {
		// 176 x 220 is the handset's screen size.
		BufferedImage copy = new BufferedImage(176, 220, BufferedImage.TYPE_INT_RGB);
		J2SEMutableImage display = (J2SEMutableImage) DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage();
		copy.getGraphics().drawImage(display.getImage(), 0, 0, null);
		return copy;
	}

	/** Whether the screen shows the font strip's colour at (x, y), where a label is drawn. */
	static boolean textAt(BufferedImage screen, int x, int y) {
		// Alpha is masked off before comparing with yellow.
		return (screen.getRGB(x, y) & 0xffffff) == 0xffff00;
	}

	/** Whether sound i is playing now, read off the emulator's player. */
	static boolean playing(int i) {
		try {
			// Reads the emulator player's private field clip by reflection, so a rename there
			// breaks this.
			Field clip = canvas.mysound.players[i].getClass().getDeclaredField("clip");
			clip.setAccessible(true);
			Clip line = (Clip) clip.get(canvas.mysound.players[i]);
			return line != null && line.isRunning();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Presses and releases a key, as the emulator's keypad does. */
	static void press(int keyCode) {
		DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		display.keyPressed(keyCode);
		display.keyReleased(keyCode);
		// Returns only once the key has been handled, so callers see its effect.
		settle(display);
	}

	/** Waits until the emulator's event thread has handled every event posted so far. */
	private static void settle(DisplayAccess display) {
		// callSerially runs after the events posted so far.
		onEventThread(display, null);
		frames(1);
	}

	/** Runs task on the emulator's event thread, between two paints, and waits for it. */
	static void onEventThread(Runnable task) {
		onEventThread(MIDletBridge.getMIDletAccess().getDisplayAccess(), task);
	}

	/** Runs task (if any) on the emulator's event thread after the events posted so far, and waits for it. */
	private static void onEventThread(DisplayAccess display, final Runnable task) {
		final Object done = new Object();
		final boolean[] ran = { false };
		display.getDisplay().callSerially(new Runnable() {
			public void run() {
				if (task != null) {
					task.run();
				}
				synchronized (done) {
					ran[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			long end = System.currentTimeMillis() + TIMEOUT;
			// Gives up silently after TIMEOUT; the caller then goes on without the task having
			// run.
			while (!ran[0] && System.currentTimeMillis() < end) {
				try {
					// The 100 ms wait rechecks the deadline even when no notify comes.
					done.wait(100);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	/** Lets n frames of the game loop pass. */
	static void frames(int n) {
		try {
			// Assumes 40 ms per frame of the game loop.
			Thread.sleep(n * 40L);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static void waitForPage(final int page) {
		waitFor("page " + page, new Condition() {
			public boolean holds() {
				return GameCanvas.page == page;
			}
		});
	}

	interface Condition {
		boolean holds();
	}

	static void waitFor(String what, Condition condition) {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				// The page in the message shows where the game stood.
				throw new AssertionError("timed out waiting for " + what + " (page " + GameCanvas.page + ")");
			}
			frames(1);
		}
	}
}
