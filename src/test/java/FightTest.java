import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class FightTest {
	/**
	 * Compared without alpha, as getRGB values are masked to 24 bits.
	 */
	private static final int BLOOD = 0xc00000;

	/**
	 * Level 3 has the jump round kick enemy (slot 4) at column 34. The hero stands still in front
	 * of it, so its kick lands on frame 2 and knocks him down (action 202).
	 */
	@Test
	public void aJumpRoundKickThatLandsEarlyPlaysItsLastStepAndTheKnockdownBleedsOnlyAtTheHero() {
		final GameCanvas c = Play.continueAt(3);
		Play.actionStageUntil(new Handset.Condition() {
			public boolean holds() {
				Enemy e = c.enemyArray[4];
				return e != null && !e.hidden && e.xPosition < GameCanvas.canvasWidth - 40;
			}
		});
		final Enemy kicker = c.enemyArray[4];
		final Sprite hero = c.spriteArray[0];
		// The kick frame seen last, the kick frame before the jump to frame 5 and the counter then.
		final int[] kick = { 0, 0, 0 };
		final BufferedImage[] knockdown = new BufferedImage[1];
		long end = System.currentTimeMillis() + 30000;
		// Runs until the knockdown frame is captured and the frame cut short by the hit is known.
		while (knockdown[0] == null || kick[1] == 0) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no knockdown by the kick (kick frame " + kicker.Kick_frame + ", hero action "
						+ hero.action + ")");
			}
			// State is read between two paints, so the fields match the painted frame.
			Handset.onEventThread(new Runnable() {
				public void run() {
					// Records only the first jump to frame 5 and the frame it left.
					if (kicker.Kick_frame == 5 && kick[0] != 5 && kick[1] == 0) {
						kick[1] = kick[0];
						kick[2] = kicker.enemyAnimCounter;
					}
					kick[0] = kicker.Kick_frame;
					// Frame 11 of the knockdown has just been painted.
					if (hero.action == 202 && hero.frame == 12 && knockdown[0] == null) {
						knockdown[0] = Handset.lastPaint();
					}
				}
			});
			try {
				// Polls every 5 ms, well within a 40 ms frame, so no frame is missed.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		assertEquals("the kick frame the hit cut short", 2, kick[1]);
		assertEquals("the counter of frame 5, whose first step moves the kicker", 1, kick[2]);
		// Nine pixels into the hero. Blood is expected at y + 30 and not at y + 60.
		int x = hero.xPosition + 9;
		assertEquals(BLOOD, knockdown[0].getRGB(x, hero.yPosition + 30) & 0xffffff);
		assertNotEquals(BLOOD, knockdown[0].getRGB(x, hero.yPosition + 60) & 0xffffff);
	}
}
