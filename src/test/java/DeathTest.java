/*
 * Walks the hero of level 4 into its spikes twice: the try-again prompt (page 17) is answered yes
 * first, which puts him back at the checkpoint column, then no, which leads through game over
 * (page 12) to the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class DeathTest {
	/** Level 4 has a checkpoint at column 12 and spikes at column 16. */
	@Test
	public void aDeathAsksToTryAgainRetriesAtTheCheckpointThenGameOverLeadsToTheMenu() {
		GameCanvas c = Play.continueAt(4);
		assertTrue("the pause label", Handset.textAt(Handset.screen(), 150, 213));

		walkIntoTheSpikes();
		BufferedImage prompt = Handset.screen();
		assertTrue("TRY AGAIN?", Handset.textAt(prompt, 62, 173));
		assertTrue("YES", Handset.textAt(prompt, 7, 213));
		assertTrue("NO", Handset.textAt(prompt, 160, 213));
		Handset.press(Handset.SOFT_LEFT);
		Handset.waitForPage(4);
		// The column of the point 10 pixels into the hero's sprite, in 28-pixel tiles: with viewX
		// 320 and xPosition 6, (320 + 6 + 10) / 28 = 12.
		assertEquals(12, (c.viewX + c.spriteArray[0].xPosition + 10) / 28);

		walkIntoTheSpikes();
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(12);
		// The key is taken once the game over animation is through.
		Handset.waitFor("the main menu", new Handset.Condition() {
			public boolean holds() {
				// A press sent during the animation is lost, so the key is pressed again on each
				// poll until the menu shows.
				if (GameCanvas.page == 12) {
					Handset.press(Handset.SOFT_RIGHT);
				}
				return GameCanvas.page == 2;
			}
		});
	}

	private static void walkIntoTheSpikes() {
		Handset.frames(10);
		// Each press steps the hero right until the death takes the game off page 4.
		while (GameCanvas.page == 4) {
			Handset.press(Handset.RIGHT);
		}
		Handset.waitForPage(17);
		// Lets the prompt be painted before the screen is read.
		Handset.frames(5);
	}
}
