import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Plays the stages of a level as a player does: walks right, fights the enemy in the way, and in
 * the flip stage flips the map to reach a key that lies in the black floor.
 */
final class Play {
	private static final long STAGE_TIMEOUT = 180000;

	private Play() {
	}

	/** From the main menu: a new game through the story, answering the tutorial prompt with a soft key. */
	static void newGame(int answer) {
		Handset.select(1);
		Handset.waitForPage(10);
		Handset.press(Handset.SOFT_RIGHT);
		Handset.waitForPage(20);
		Handset.press(answer);
	}

	/** From the start: continues the game that the game's own saveGame left at level, up to its first frame. */
	static GameCanvas continueAt(int level) {
		GameCanvas c = Handset.toMainMenu();
		// Written by the game's own code, so continue reads it as a real save.
		c.saveGame(level, 100, 0, 0, 0, 0);
		Handset.select(2);
		Handset.waitForPage(30);
		Handset.waitForPage(4);
		return c;
	}

	/** From the main menu: a new game without the tutorial, up to the first frame of level 2. */
	static void newGameWithoutTutorial() {
		newGame(Handset.SOFT_RIGHT);
		Handset.waitForPage(4);
	}

	/** Plays the action stage until the flip stage is loaded. */
	static void actionStage() {
		final GameCanvas c = Handset.canvas;
		actionStageUntil(new Handset.Condition() {
			public boolean holds() {
				return c.isInShift && GameCanvas.page == 4;
			}
		});
	}

	/** Plays the action stage until done holds, then lets go of the keys. */
	static void actionStageUntil(Handset.Condition done) {
		GameCanvas c = Handset.canvas;
		DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		long end = System.currentTimeMillis() + STAGE_TIMEOUT;
		boolean holding = false;
		while (!done.holds()) {
			// Page 17 means the hero died, which fails the stage.
			if (System.currentTimeMillis() > end || GameCanvas.page == 17) {
				throw new AssertionError("the action stage was not finished (page " + GameCanvas.page + ", column "
						+ (c.viewX + c.spriteArray[0].xPosition) / 28 + ", fight " + c.fightIsOn + ")");
			}
			// Nothing is pressed off the action page or while a stage win plays out.
			if (GameCanvas.page != 4 || c.shiftLevelWin) {
				Handset.frames(1);
				continue;
			}
			if (c.fightIsOn && !enemyOnScreen(c)) {
				// A beaten enemy whose fall ends past the screen's edge: turning pans the view.
				Handset.press(Handset.LEFT);
				Handset.press(Handset.RIGHT);
				continue;
			}
			// RIGHT is let go before key 5, so the hero stands to fight.
			if (c.fightIsOn || enemyAhead(c)) {
				if (holding) {
					display.keyReleased(Handset.RIGHT);
					holding = false;
				}
				Handset.press(Handset.KEY_5);
				continue;
			}
			// A fresh press when the hero stands (action 0); otherwise repeats keep him walking.
			if (!holding || c.spriteArray[0].action == 0) {
				display.keyPressed(Handset.RIGHT);
				holding = true;
			}
			display.keyRepeated(Handset.RIGHT);
			Handset.frames(1);
		}
		if (holding) {
			display.keyReleased(Handset.RIGHT);
		}
	}

	private static boolean enemyOnScreen(GameCanvas c) {
		for (int i = 0; i < c.enemyArray.length; i++) {
			Enemy e = c.enemyArray[i];
			// On screen means x strictly between 0 and the canvas width.
			if (e != null && !e.hidden && e.xPosition > 0 && e.xPosition < GameCanvas.canvasWidth) {
				return true;
			}
		}
		return false;
	}

	private static boolean enemyAhead(GameCanvas c) {
		for (int i = 0; i < c.enemyArray.length; i++) {
			Enemy e = c.enemyArray[i];
			int heroX = c.spriteArray[0].xPosition;
			// From 20 px behind to 40 px in front of the hero; beaten enemies are left out.
			if (e != null && !e.hidden && e.enemyLife > 0 && e.xPosition > heroX - 20 && e.xPosition < heroX + 40) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Plays the flip stage until the level is complete: walks right; a key in the black floor is
	 * reached by flipping before it, and the hero flips back once he holds it.
	 */
	static void flipStage() {
		GameCanvas c = Handset.canvas;
		long end = System.currentTimeMillis() + STAGE_TIMEOUT;
		while (GameCanvas.page == 4 || GameCanvas.page == 13) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the flip stage was not finished");
			}
			if (GameCanvas.page == 13 || c.shiftLevelWin) {
				Handset.frames(1);
				continue;
			}
			Sprite hero = c.spriteArray[1];
			int column = (c.viewX + hero.xPosition + 10) / 28;
			int keyColumn = -1;
			// Scans only the lower half of the map, the black floor. The last key found wins.
			for (int r = c.levelTileMap.length / 2; r < c.levelTileMap.length; r++) {
				for (int k = 0; k < c.levelTileMap[r].length; k++) {
					if (c.levelTileMap[r][k] == 'k') {
						keyColumn = k;
					}
				}
			}
			// The black hero flips within 3 columns before an untaken key; keyColumn > 0 also
			// skips a missing key (-1). The other hero flips back once the key is taken.
			boolean flip = GameCanvas.isHeroBlack ? !c.isKeytaken && keyColumn > 0 && column >= keyColumn - 3 : c.isKeytaken;
			if (flip) {
				// Frames around the press let the flip finish.
				Handset.frames(15);
				Handset.press(Handset.KEY_5);
				Handset.frames(60);
			} else {
				Handset.press(Handset.RIGHT);
				Handset.frames(2);
			}
		}
	}
}
