/*
 * Checks the main menu from a fresh main menu in each test: help, about and settings open and
 * close, sound switches off and back on in settings, the language row wraps, and continue without
 * a save shows page 15.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;

public class MenuTest {
	/**
	 * Key code of the '6' key, which is its character code.
	 */
	private static final int KEY_6 = 54;
	private GameCanvas canvas;

	@Before
	public void mainMenu() {
		canvas = Handset.toMainMenu();
	}

	@Test
	public void theStartLeadsThroughTheSoundPromptToTheMainMenu() {
		assertTrue(GameCanvas.sound);
		assertEquals("ENABLE SOUND?", canvas.texts[0]);
	}

	@Test
	public void helpAboutAndSettingsOpenAndTheRightSoftKeyGoesBack() {
		// Pairs of menu item and the page it opens: item 4 opens page 6, item 5 page 7, and item
		// 3, settings, page 5.
		int[][] itemPage = { { 4, 6 }, { 5, 7 }, { 3, 5 } };
		for (int i = 0; i < itemPage.length; i++) {
			Handset.select(itemPage[i][0]);
			Handset.waitForPage(itemPage[i][1]);
			Handset.press(Handset.SOFT_RIGHT);
			Handset.waitForPage(2);
		}
	}

	@Test
	public void turningSoundOffInSettingsChangesTheRowAndStopsTheMenuMusic() {
		Handset.select(3);
		Handset.waitForPage(5);
		// The menu music (sound 0) plays on entering settings; the first LEFT turns sound off and
		// stops it, the second turns it on and starts it again.
		assertTrue(Handset.playing(0));
		int[] on = row(Handset.screen());
		Handset.press(Handset.LEFT);
		assertFalse(GameCanvas.sound);
		assertFalse(Handset.playing(0));
		int[] off = row(Handset.screen());
		// The row shows the other label, so at least one pixel differs.
		assertFalse(java.util.Arrays.equals(on, off));
		Handset.press(Handset.LEFT);
		assertTrue(Handset.playing(0));
		// Back on, the row matches what it was pixel for pixel.
		assertArrayEquals(on, row(Handset.screen()));
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(2);
	}

	@Test
	public void keySixOnTheLanguageRowWrapsFromTheLastLanguageToTheFirst() {
		Handset.select(3);
		Handset.waitForPage(5);
		Handset.press(Handset.DOWN);
		// Five presses from the first language reach language 6, and one more wraps back to 1.
		for (int i = 1; i < 6; i++) {
			Handset.press(KEY_6);
		}
		assertEquals(6, canvas.langNo);
		Handset.press(KEY_6);
		assertEquals(1, canvas.langNo);
		// Returns to the first settings row before the page is left.
		Handset.press(Handset.UP);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(2);
	}

	@Test
	public void continueWithNoSavedGameSaysSo() {
		Handset.select(2);
		Handset.waitForPage(15);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(2);
	}

	/** The pixels of the settings row, where the sound on/off label stands. */
	private static int[] row(BufferedImage screen) {
		// A 176 by 14 pixel strip from y 58, with a scan of 176 per row, so the array holds 2464
		// values.
		return screen.getRGB(0, 58, 176, 14, null, 0, 176);
	}
}
