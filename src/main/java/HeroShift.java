/*
 * Draws the player sprite on a shifting level, one animation cell per call, picking the cell from
 * the current action code and frame counter. Each draw can also scroll the view, move other
 * sprites and change hero state kept on the shared GameCanvas: jump, fall, box and collision
 * flags, sounds, the page state and the level-complete flag. Most sequences end by resetting frame
 * to 1 and action to stand. initResources must fill the static image array before draw runs,
 * because draw reads those slots on every call. unloadImages releases them again.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HeroShift extends Sprite {

	/**
	 * Shared sprite sheets for every instance, indexed by slot: 0 holds the stand/jump/run sheet,
	 * 1 blood, 3 the win sheet and 4 the walk sheet.
	 */
	static Image[] image;
	public boolean herodie;
	private GameCanvas canvas;
	/**
	 * Win-animation step, kept apart from the inherited frame so the blinking win sequence has its
	 * own slower clock.
	 */
	int heroWinFrame = 1;
	/**
	 * Counts draws within the current heroWinFrame step; the win branch compares it with 2 before
	 * incrementing it.
	 */
	int heroWinFrameCounter = 0;

	/**
	 * Action codes compared against the inherited action field in draw; draw also handles codes 6
	 * and 8, which have no named constant here.
	 */
	final int ACTION_STAND = 0;
	final int ACTION_WALK = 1;
	final int ACTION_JUMP = 2;
	final int ACTION_LONGJUMP = 3;
	final int ACTION_RUN = 4;
	final int SIDE_KICK = 101;
	final int BACK_KICK = 102;
	final int ACTION_DIE = 103;
	final int ACTION_WIN = 104;
	final int ACTION_FALL = 44;

	// Constructor to define the default values of the Object
	@SuppressWarnings("static-access")
	public HeroShift(int xStart, int yStart, int width, int height, int direction, boolean hidden, int wScr, int hScr,
			GameCanvas canvas) {

		// The array reference passed to Sprite is whatever the static image field holds at
		// construction time; draw itself always reads the static field directly.
		super(image, xStart, yStart, width, height, direction, hidden, 0, 0, wScr, hScr);

		// Hero motion comes from view scrolling and direct position edits in draw, so these
		// per-draw deltas start at zero.
		this.changeX = 0;
		this.changeY = 0;

		this.canvas = canvas;
		// Only action is set here; the starting value of frame comes from Sprite.
		this.action = ACTION_STAND;

	} // End of the Constructor

	// Loading all Images in to the Memory
	static public void initResources() {
		try {
			// Seven slots are created, and this method fills only slots 0, 1, 3 and 4.
			image = new Image[7];
			// The colour flag on GameCanvas decides which pair of walk and stand sheets goes into
			// slots 4 and 0; blood and win sheets are shared by both variants.
			if (GameCanvas.isHeroBlack == true) {
				image[4] = Image.createImage("/hero_walk_LR_black.png");
				image[0] = Image.createImage("/hero_walk_LR_stand_black.png");
			} else {
				image[4] = Image.createImage("/hero_walk_LR_white.png");
				image[0] = Image.createImage("/hero_walk_LR_stand_white.png");
			}
			image[1] = Image.createImage("/blood.png");
			image[3] = Image.createImage("/heroWin.png");

		} catch (Exception e) {
			// A failed load is only printed, so the slots after the failing call stay null and
			// later draws that touch them fail inside draw's own catch.
			System.out.println("Error in shiftheros Image Creation :" + e.toString());
		}
	}

	public static void unloadImages() {
		try {
			// Dropping the array reference lets all loaded sheets be collected; a draw after this
			// throws, is logged by draw's catch, and returns false.
			image = null;

			// Only a hint to the VM to reclaim the released sheets now.
			System.gc();
		} catch (Exception e) {
			System.out.println("Error in shiftheros unLoadImage : " + e.toString());
		}
	}

	public static byte frameDelay = 1;
	int changeX, changeY;

	/**
	 * Horizontal view shift chosen on a scrolling frame of a jump; it becomes 0 when
	 * canvas.jumpSideCollision is set, so a blocked jump scrolls only vertically.
	 */
	int offX;
	int offY;
	public boolean draw(Graphics g) {
		// Drawing the Hero Image on the Screen

		boolean retVal = true;

		try {
			// Cleared on every draw, so no delta carries over from one frame to the next.
			changeX = 0;
			changeY = 0;
			switch (action) {
			case ACTION_STAND:
				// movDir 1 takes cells from the sheet row at y about 0; any other value uses the
				// row at y about 49.
				switch (canvas.movDir) {
				case 1:
					// The flag is cleared first so that after the probe it reflects only this
					// frame's ground check.
					canvas.fallCollisionFlag = false;
					canvas.checkBaseTileCollisionInShift();
					// With no ground under the hero, draw the falling cell and hand over to
					// ACTION_FALL; the next draw starts the fall handling.
					if (!canvas.fallCollisionFlag) {
						get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
						action = ACTION_FALL;
					} else {

						// Every value lands on the same cell and sets frame to 1, which the
						// increment at the end of draw turns into 2, so this standing pose never
						// animates.
						switch (frame) {
						case 0:
						default:
							get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
							frame = 1;
							break;
						}
					}
					break;
				default:
					canvas.fallCollisionFlag = false;
					canvas.checkBaseTileCollisionInShift();
					if (!canvas.fallCollisionFlag) {
						get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
						action = ACTION_FALL;
					} else {
						// Frames 1 to 15 all show one standing cell; from 16 on frame is reset, so
						// the counter loops without changing the picture.
						switch (frame) {
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
							get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
							break;

						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
							get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
							break;
						default:
							frame = 1;
							get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
							break;
						}
					}
					break;
				}
				// Standing always clears the inherited walk flag, whatever the direction.
				walkFlag = false;
				break;
			case ACTION_WALK:
				switch (canvas.movDir) {

				case 1:
					// A walk lasts 15 frames, each cell held 2 to 4 frames; the small x and y
					// nudges keep cells of different widths lined up on the hero's feet.
					switch (frame) {
					case 1:
					case 2:
						get_Image(g, xPosition, yPosition + 1, image[4], 0, 1, 17, 48);
						break;
					case 3:
					case 4:
						get_Image(g, xPosition - 1, yPosition + 1, image[4], 18, 1, 18, 48);
						break;
					case 5:
					case 6:
					case 7:
						get_Image(g, xPosition - 2, yPosition + 1 - 1, image[4], 36, 0, 16, 49);
						break;
					// Frame 8 clears walkFlag and then falls through to draw the same cell as
					// frames 9 to 11.
					case 8:
						walkFlag = false;

					case 9:
					case 10:
					case 11:
						get_Image(g, xPosition - 2, yPosition + 1 - 1, image[4], 53, 0, 17, 49);
						break;

					case 12:
					case 13:
					case 14:
					case 15:
						get_Image(g, xPosition, yPosition + 1, image[4], 71, 1, 18, 48);
						break;
					// Frame 16 ends the walk: back to standing and isHideNotify cleared, while
					// still drawing the last walk cell so nothing blinks.
					default:
						frame = 1;
						action = ACTION_STAND;
						canvas.isHideNotify = false;
						get_Image(g, xPosition, yPosition + 1, image[4], 71, 1, 18, 48);
						break;
					}

					break;
				default:
					switch (frame) {
					case 1:
					case 2:
						get_Image(g, xPosition, yPosition + 1, image[4], 0, 50, 17, 48);
						break;
					case 3:
					case 4:
						get_Image(g, xPosition, yPosition + 1, image[4], 17, 50, 17, 48);
						break;
					case 5:
					case 6:
						get_Image(g, xPosition + 2, yPosition + 1 - 1, image[4], 36, 49, 16, 49);
						break;

					case 7:
						// In this direction the walk flag is cleared one frame earlier, at frame
						// 7, than in direction 1.
						walkFlag = false;
						get_Image(g, xPosition + 2, yPosition + 1 - 1, image[4], 36, 49, 16, 49);
						break;

					case 8:
					case 9:
					case 10:
					case 11:
						get_Image(g, xPosition + 2, yPosition + 1 - 1, image[4], 52, 49, 17, 49);
						break;
					case 12:
					case 13:
					case 14:
					case 15:
						get_Image(g, xPosition - 1, yPosition + 1, image[4], 70, 50, 18, 48);
						break;
					default:
						frame = 1;
						action = ACTION_STAND;
						canvas.isHideNotify = false;
						get_Image(g, xPosition - 1, yPosition + 1, image[4], 70, 50, 18, 48);
						break;
					}
					break;
				}
				break;
			case ACTION_JUMP:

				// The jump moves the view on frames 1, 5, 8, 11 and 16. In direction 1 the view y
				// steps are -15, -18, -7, +9 and +3, and the x steps are 1, 2, 5, 12 and 4, adding
				// up to 24 when no side collision occurs.
				switch (canvas.movDir) {
				case 1:
					switch (frame) {
					case 1:
						get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
						// A side hit during the jump zeroes the horizontal part so the view only
						// rises and falls.
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 1;
						}
						// The view is moved by (offX, -15); only if settingScreenPosition accepts
						// it are the other sprites shifted by the opposite amount, so they stay
						// fixed on the level.
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 15)) {
							canvas.otherSpriteMove(-offX, 15);
						}
						break;
					case 2:
					case 3:
					case 4:
						get_Image(g, xPosition, yPosition, image[0], 193, 0, 29, 49);
						break;
					case 5:
						get_Image(g, xPosition, yPosition, image[0], 193, 0, 29, 49);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 2;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 18)) {
							canvas.otherSpriteMove(-offX, 18);
						}
						break;
					case 6:
					case 7:
						get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
						break;
					case 8:
						get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 5;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 7)) {
							canvas.otherSpriteMove(-offX, 7);
						}
						break;
					case 9:
					case 10:
						get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
						break;
					case 11:
						get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 12;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 9)) {
							canvas.otherSpriteMove(-offX, -9);
						}
						break;

					case 12:
					case 13:
					case 14:
					case 15:
						get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
						break;
					case 16:
						get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 4;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 3)) {
							canvas.otherSpriteMove(-offX, -3);
						}
						// Frame 16 closes a normal jump: it clears the jump, high-jump and
						// side-collision flags and sets wasHighJump; the default branch below
						// clears the same flags but leaves wasHighJump alone.
						frame = 1;
						action = ACTION_STAND;
						offX = 0;
						canvas.isJump = false;
						canvas.isHighJump = false;
						canvas.jumpSideCollision = false;
						canvas.wasHighJump = true;
						break;
					// Reached for frame 0 or anything past 16, for example when the jump starts
					// with an unexpected frame value; the hero is put straight back to standing.
					default:
						get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
						frame = 1;
						action = ACTION_STAND;
						canvas.isJump = false;
						canvas.isHighJump = false;
						canvas.jumpSideCollision = false;
						break;
					}
					break;
				default:
					// In this direction the x steps are -9, -10, -3, -3 and -3, totalling -28, and
					// the y steps are the same as in direction 1.
					switch (frame) {
					case 1:
						get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -9;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 15)) {
							canvas.otherSpriteMove(-offX, 15);
						}
						break;
					case 2:
					case 3:
					case 4:
						get_Image(g, xPosition, yPosition, image[0], 193, 49, 29, 49);
						break;
					case 5:
						get_Image(g, xPosition, yPosition, image[0], 193, 49, 29, 49);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -10;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 18)) {
							canvas.otherSpriteMove(-offX, 18);
						}
						break;
					case 6:
					case 7:
						get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
						break;
					case 8:
						get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);

						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -3;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 7)) {
							canvas.otherSpriteMove(-offX, 7);
						}
						break;
					case 9:
					case 10:
						get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
						break;
					case 11:
						get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -3;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 9)) {
							canvas.otherSpriteMove(-offX, -9);
						}
						break;
					case 12:
					case 13:
					case 14:
					case 15:
						get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
						break;
					case 16:
						get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -3;
						}
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 3)) {
							canvas.otherSpriteMove(-offX, -3);
						}
						frame = 1;
						action = ACTION_STAND;
						offX = 0;
						canvas.isJump = false;
						canvas.isHighJump = false;
						canvas.jumpSideCollision = false;
						canvas.wasHighJump = true;
						break;
					default:
						get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
						frame = 1;
						action = ACTION_STAND;
						canvas.isJump = false;
						canvas.isHighJump = false;
						canvas.jumpSideCollision = false;
						break;
					}
					break;
				}

				break;
			case ACTION_LONGJUMP:
				// The long jump scrolls on frames 3, 6, 9, 12 and 15. In direction 1 the x steps
				// are 5, 18, 21, 18 and 6, adding up to 68, and the y steps 0, -8, 0, +8 and 0
				// cancel out, so the view ends at its starting height.
				switch (canvas.movDir) {
				case 1:
					switch (frame) {
					case 1:
					case 2:
						offX = 0;
						get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
						break;
					case 3:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 5;

						}
						get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 0)) {
							canvas.otherSpriteMove(-offX, 0);
						}
						// Lifts the sprite 8 pixels for frames 3 to 11; frame 12 adds the 8 back,
						// so a long jump interrupted between them leaves yPosition raised.
						yPosition -= 8;
						break;
					case 4:
					case 5:
						// The wider mid-air cells (36, 44 and 42 pixels) are drawn 5, 14 and 18
						// pixels to the left so the body keeps roughly the same place on screen.
						get_Image(g, xPosition - 5, yPosition, image[0], 42, 0, 36, 49);
						break;
					case 6:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 18;
						}
						get_Image(g, xPosition - 5, yPosition, image[0], 42, 0, 36, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 8)) {
							canvas.otherSpriteMove(-offX, 8);
						}
						break;
					case 7:
					case 8:
						get_Image(g, xPosition - 14, yPosition, image[0], 78, 0, 44, 45);
						break;
					case 9:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 21;
						}
						get_Image(g, xPosition - 14, yPosition, image[0], 78, 0, 44, 45);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 0)) {
							canvas.otherSpriteMove(-offX, 0);
						}
						break;
					case 10:
					case 11:
						get_Image(g, xPosition - 18, yPosition, image[0], 122, 0, 42, 49);
						break;
					case 12:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 18;
						}
						get_Image(g, xPosition - 18, yPosition, image[0], 122, 0, 42, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 8)) {
							canvas.otherSpriteMove(-offX, -8);
						}
						// Undoes the lift from frame 3, returning yPosition to where it started.
						yPosition += 8;
						break;
					case 13:
					case 14:
						get_Image(g, xPosition - 8, yPosition, image[0], 164, 0, 29, 49);
						break;
					case 15:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 6;
						}
						get_Image(g, xPosition - 8, yPosition, image[0], 164, 0, 29, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 0)) {
							canvas.otherSpriteMove(-offX, 0);
						}
						// Frame 15 finishes the long jump; unlike the normal jump it does not
						// touch isHighJump or wasHighJump.
						frame = 1;
						action = ACTION_STAND;
						offX = 0;
						canvas.isJump = false;
						canvas.jumpSideCollision = false;
						break;
					default:
						get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
						frame = 1;
						action = ACTION_STAND;
						canvas.isJump = false;
						canvas.jumpSideCollision = false;
						break;
					}
					break;
				default:
					// The x steps here are -24, -25, -11, -3 and +2, totalling -61; the y steps
					// match direction 1, and these cells are drawn without the leftward shifts.
					switch (frame) {
					case 1:
					case 2:
						offX = 0;
						get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
						break;
					case 3:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -24;
						}
						get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 0)) {
							canvas.otherSpriteMove(-offX, 0);
						}
						yPosition -= 8;
						break;
					case 4:
					case 5:
						get_Image(g, xPosition, yPosition, image[0], 42, 49, 36, 49);
						break;
					case 6:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -25;
						}
						get_Image(g, xPosition, yPosition, image[0], 42, 49, 36, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 8)) {
							canvas.otherSpriteMove(-offX, 8);
						}
						break;
					case 7:
					case 8:
						get_Image(g, xPosition, yPosition, image[0], 78, 49, 44, 45);
						break;
					case 9:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -11;
						}
						get_Image(g, xPosition, yPosition, image[0], 78, 49, 44, 45);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 0)) {
							canvas.otherSpriteMove(-offX, 0);
						}
						break;
					case 10:
					case 11:
						get_Image(g, xPosition, yPosition, image[0], 122, 49, 42, 49);
						break;
					case 12:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = -3;
						}
						get_Image(g, xPosition, yPosition, image[0], 122, 49, 42, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 8)) {
							canvas.otherSpriteMove(-offX, -8);
						}
						yPosition += 8;
						break;
					case 13:
					case 14:
						get_Image(g, xPosition, yPosition, image[0], 164, 49, 29, 49);
						break;
					case 15:
						if (canvas.jumpSideCollision) {
							offX = 0;
						} else {
							offX = 2;
						}
						get_Image(g, xPosition, yPosition, image[0], 164, 49, 29, 49);
						if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 0)) {
							canvas.otherSpriteMove(-offX, 0);
						}
						frame = 1;
						action = ACTION_STAND;
						offX = 0;
						canvas.isJump = false;
						canvas.jumpSideCollision = false;
						break;
					default:
						get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
						frame = 1;
						action = ACTION_STAND;
						canvas.isJump = false;
						canvas.jumpSideCollision = false;
						break;
					}
					break;
				}
				break;
			case ACTION_RUN:

				// Running only cycles cells and never scrolls or changes state; frames 1 to 10 map
				// to cells, and a higher frame resets to 1.
				switch (canvas.movDir) {

				case 1:
					switch (frame) {
					case 1:
					case 2:
					case 3:
						get_Image(g, xPosition, yPosition, image[0], 21, 0, 21, 47);
						break;
					case 4:
					case 5:
						get_Image(g, xPosition - 7, yPosition, image[0], 42, 0, 36, 49);
						break;
					case 6:
					case 7:
						get_Image(g, xPosition - 11, yPosition, image[0], 78, 0, 44, 45);
						break;
					case 8:
					case 9:
						get_Image(g, xPosition - 13, yPosition, image[0], 122, 0, 42, 49);
						break;
					case 10:
						get_Image(g, xPosition - 7, yPosition - 1, image[0], 164, 0, 29, 49);
						break;
					// Frame 11 draws the last cell and resets to 1, which the increment at the end
					// of draw turns into 2, so after the first pass the loop runs from 2 to 11.
					default:
						frame = 1;
						get_Image(g, xPosition - 7, yPosition - 1, image[0], 164, 0, 29, 49);
						break;
					}
					break;
				default:
					switch (frame) {
					case 1:
					case 2:
					case 3:
						get_Image(g, xPosition, yPosition, image[0], 21, 49, 21, 47);
						break;
					case 4:
					case 5:

						get_Image(g, xPosition - 5, yPosition, image[0], 42, 49, 36, 49);
						break;
					case 6:
					case 7:

						get_Image(g, xPosition - 6, yPosition, image[0], 78, 49, 44, 45);
						break;
					case 8:
					case 9:
						get_Image(g, xPosition - 3, yPosition, image[0], 122, 49, 42, 49);
						break;
					case 10:
						get_Image(g, xPosition, yPosition - 1, image[0], 164, 49, 29, 49);
						break;
					default:
						frame = 1;
						get_Image(g, xPosition, yPosition - 1, image[0], 164, 49, 29, 49);
						break;

					}
					break;
				}

				break;

			// Code 6 has two modes. While canvas.isJump is set it plays a 7-frame hop in place,
			// and otherwise it alternates two idle cells.
			case 6:
				if (canvas.isJump) {
					switch (canvas.movDir) {
					case 1:
						switch (frame) {
						case 1:
							get_Image(g, xPosition, yPosition, image[0], 104, 45, 19, 44);
							break;
						case 2:
							// The hop changes yPosition by -26, -8, -8, +12, +16 and +14 over
							// frames 2 to 7, a net change of 0, so the sprite lands where it
							// started.
							yPosition -= 26;
							get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
							break;
						case 3:
							yPosition -= 8;
							get_Image(g, xPosition, yPosition, image[0], 104, 45, 19, 44);
							break;
						case 4:
							yPosition -= 8;
							get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
							break;
						case 5:
							yPosition += 12;
							get_Image(g, xPosition, yPosition, image[0], 104, 45, 19, 44);
							break;
						case 6:
							yPosition += 16;
							get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
							break;
						case 7:
							yPosition += 14;
							get_Image(g, xPosition, yPosition, image[0], 104, 45, 19, 44);
							break;
						// Frame 8 or later ends the hop: a landing cell, back to standing, and
						// isJump cleared.
						default:
							get_Image(g, xPosition, yPosition, image[0], 0, 44, 25, 44);
							frame = 1;
							action = ACTION_STAND;
							canvas.isJump = false;
							break;
						}
						break;
					default:
						switch (frame) {
						case 1:
							get_Image(g, xPosition, yPosition, image[0], 112, 0, 19, 44);
							break;
						case 2:
							yPosition -= 26;
							get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
							break;
						case 3:
							yPosition -= 8;
							get_Image(g, xPosition, yPosition, image[0], 112, 0, 19, 44);
							break;
						case 4:
							yPosition -= 8;
							get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
							break;
						case 5:
							yPosition += 12;
							get_Image(g, xPosition, yPosition, image[0], 112, 0, 19, 44);
							break;
						case 6:
							yPosition += 16;
							get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
							break;
						case 7:
							yPosition += 14;
							get_Image(g, xPosition, yPosition, image[0], 112, 0, 19, 44);
							break;
						default:
							get_Image(g, xPosition, yPosition, image[0], 52, 44, 25, 44);
							frame = 1;
							action = ACTION_STAND;
							canvas.isJump = false;
							break;
						}
						break;
					}
					// This break leaves the action switch, so the idle cells below are skipped
					// during a hop.
					break;
				}
				// Idle mode cycles two cells; frame 3 draws the second cell again and resets to 1.
				switch (canvas.movDir) {
				case 1:
					switch (frame) {
					case 1:
						get_Image(g, xPosition, yPosition, image[0], 104, 45, 19, 44);
						break;
					case 2:
						get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
						break;
					default:
						get_Image(g, xPosition, yPosition, image[0], 123, 44, 19, 44);
						frame = 1;
						break;
					}
					break;
				default:
					switch (frame) {
					case 1:
						get_Image(g, xPosition, yPosition, image[0], 112, 0, 19, 44);
						break;
					case 2:
						get_Image(g, xPosition, yPosition, image[0], 132, 0, 19, 44);
						break;
					default:
						get_Image(g, xPosition, yPosition, image[0], 132, 0, 19, 44);
						frame = 1;
						break;
					}
					break;
				}
				break;

			// Code 8 draws two layers per frame: a body cell from the walk sheet and an effect
			// cell from the win sheet at offsets that change with direction.
			case 8:
				switch (canvas.movDir) {
				case 1:
					switch (frame) {
					case 1:
					case 2:
						get_Image(g, xPosition, yPosition, image[4], 0, 0, 25, 44);
						get_Image(g, xPosition - 5, yPosition + 16, image[3], 0, 33, 7, 29);
						break;
					case 3:
					case 4:
						get_Image(g, xPosition - 7, yPosition, image[4], 26, 0, 32, 44);
						get_Image(g, xPosition - 18, yPosition + 17, image[3], 8, 33, 13, 26);
						break;
					case 5:
					case 6:
						get_Image(g, xPosition + 4, yPosition, image[4], 59, 0, 24, 44);
						get_Image(g, xPosition + 2, yPosition + 1, image[3], 22, 33, 21, 22);
						break;
					case 7:
					case 8:
						get_Image(g, xPosition + 4, yPosition, image[4], 59, 0, 24, 44);
						get_Image(g, xPosition + 27, yPosition + 1, image[3], 78, 33, 18, 5);
						break;
					case 9:
					case 10:
						get_Image(g, xPosition + 3, yPosition, image[4], 84, 0, 34, 44);
						get_Image(g, xPosition + 37, yPosition + 13, image[3], 97, 33, 32, 3);
						break;
					case 11:
						get_Image(g, xPosition + 3, yPosition, image[4], 84, 0, 34, 44);
						get_Image(g, xPosition + 37, yPosition + 11, image[3], 97, 37, 47, 5);
						break;
					default:
						get_Image(g, xPosition + 3, yPosition, image[4], 84, 0, 34, 44);
						get_Image(g, xPosition + 37, yPosition + 11, image[3], 97, 37, 47, 5);
						// From frame 12 the effect ends: canvas.checkHeroCollision is cleared and
						// the hero returns to standing.
						canvas.checkHeroCollision = false;
						frame = 1;
						action = ACTION_STAND;
						break;
					}
					break;
				default:
					switch (frame) {
					case 1:
					case 2:
						get_Image(g, xPosition, yPosition, image[4], 0, 44, 25, 44);
						get_Image(g, xPosition + 23, yPosition + 16, image[3], 0, 95, 7, 29);
						break;
					case 3:
					case 4:
						get_Image(g, xPosition, yPosition, image[4], 26, 44, 32, 44);
						get_Image(g, xPosition + 30, yPosition + 17, image[3], 8, 95, 13, 26);
						break;
					case 5:
					case 6:
						get_Image(g, xPosition - 3, yPosition, image[4], 59, 44, 24, 44);
						get_Image(g, xPosition + 2, yPosition + 1, image[3], 22, 95, 21, 22);
						break;
					case 7:
					case 8:
						get_Image(g, xPosition - 3, yPosition, image[4], 59, 44, 24, 44);
						get_Image(g, xPosition - 20, yPosition + 1, image[3], 78, 95, 18, 5);
						break;
					case 9:
					case 10:
						get_Image(g, xPosition - 12, yPosition, image[4], 84, 44, 34, 44);
						get_Image(g, xPosition - 44, yPosition + 13, image[3], 97, 95, 32, 3);
						break;
					case 11:
						get_Image(g, xPosition - 12, yPosition, image[4], 84, 44, 34, 44);
						get_Image(g, xPosition - 59, yPosition + 11, image[3], 97, 99, 47, 5);
						break;
					default:
						get_Image(g, xPosition - 12, yPosition, image[4], 84, 44, 34, 44);
						get_Image(g, xPosition - 59, yPosition + 11, image[3], 97, 99, 47, 5);
						canvas.checkHeroCollision = false;
						frame = 1;
						action = ACTION_STAND;
						break;
					}
					break;
				}
				break;

			// Each falling draw shows one falling cell and pins frame to 1; the fall ends only
			// when the ground probe below finds a base tile.
			case ACTION_FALL:
				switch (canvas.movDir) {
				case 1:
					// step off the box before falling
					if (canvas.isOnBox) {
						// The flag is cleared so the sideways step happens once; in direction 1
						// canvas.rightCollisionFlag picks whether the hero steps 10 pixels left or
						// right.
						canvas.isOnBox = false;
						if (canvas.rightCollisionFlag) {
							xPosition -= 10;
						} else {
							xPosition += 10;
						}
					}
					get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
					frame = 1;
					break;
				default:
					// In the other direction the hero always steps 10 pixels left, and the cell is
					// drawn 10 pixels higher than yPosition.
					if (canvas.isOnBox) {
						canvas.isOnBox = false;
						xPosition -= 10;
					}
					get_Image(g, xPosition, yPosition - 10, image[0], 257, 51, 29, 47);
					frame = 1;
					break;
				}
				// Same probe as in standing: the flag is cleared, checkBaseTileCollisionInShift
				// runs, and then the flag is read.
				canvas.fallCollisionFlag = false;
				canvas.checkBaseTileCollisionInShift();
				if (canvas.fallCollisionFlag) {
					action = ACTION_STAND;
					// Landing sets frame 7; the increment at the end of draw makes it 8, so the
					// next standing draw in the non-1 direction starts mid-cycle, and direction 1
					// resets it to 1.
					frame = 7;
				}
				break;

			// A kick sequence of 29 frames in which every third frame nudges the view sideways.
			case SIDE_KICK:

				// Only movDir 1 has frames in this action; any other direction draws nothing and
				// leaves action unchanged.
				switch (canvas.movDir) {

				case 1:
					switch (frame) {
					case 1:
					case 2:
						get_Image(g, xPosition, yPosition - 1, image[5], 0, 0, 16, 38);
						break;
					case 3:
						get_Image(g, xPosition, yPosition - 1, image[5], 0, 0, 16, 38);
						if (canvas.settingScreenPosition(canvas.viewX + 13, canvas.viewY)) {
							canvas.otherSpriteMove(-9, 0);
						}
						break;
					case 4:
					case 5:
						get_Image(g, xPosition, yPosition, image[5], 17, 0, 16, 38);
						break;

					case 6:
						get_Image(g, xPosition, yPosition, image[5], 17, 0, 16, 38);
						if (canvas.settingScreenPosition(canvas.viewX + 6, canvas.viewY)) {
							canvas.otherSpriteMove(-6, 0);
						}
						break;
					case 7:
					case 8:
						get_Image(g, xPosition, yPosition + 2, image[5], 34, 0, 17, 38);
						break;
					case 9:
						get_Image(g, xPosition, yPosition + 2, image[5], 34, 0, 17, 38);
						if (canvas.settingScreenPosition(canvas.viewX + 7, canvas.viewY)) {
							canvas.otherSpriteMove(-7, 0);
						}
						break;
					case 10:
					case 11:
						get_Image(g, xPosition, yPosition + 4, image[5], 52, 0, 17, 36);
						break;
					case 12:
						get_Image(g, xPosition, yPosition + 4, image[5], 52, 0, 17, 36);
						if (canvas.settingScreenPosition(canvas.viewX - 1, canvas.viewY)) {
							canvas.otherSpriteMove(1, 0);
						}
						break;
					case 13:
					case 14:
						get_Image(g, xPosition, yPosition - 4, image[5], 70, 0, 21, 33);
						break;
					case 15:
						get_Image(g, xPosition, yPosition - 4, image[5], 70, 0, 21, 33);
						if (canvas.settingScreenPosition(canvas.viewX + 1, canvas.viewY)) {
							canvas.otherSpriteMove(-1, 0);
						}
						break;

					case 16:
					case 17:
						get_Image(g, xPosition, yPosition, image[5], 0, 38, 24, 28);
						break;
					case 18:
						get_Image(g, xPosition, yPosition, image[5], 0, 38, 24, 28);
						if (canvas.settingScreenPosition(canvas.viewX + 19, canvas.viewY)) {
							canvas.otherSpriteMove(-19, 0);
						}
						break;
					case 19:
					case 20:
						get_Image(g, xPosition, yPosition - 1, image[5], 25, 38, 25, 25);
						break;

					case 21:
						get_Image(g, xPosition, yPosition - 1, image[5], 25, 38, 25, 25);
						if (canvas.settingScreenPosition(canvas.viewX + 5, canvas.viewY)) {
							canvas.otherSpriteMove(-5, 0);
						}
						break;
					case 22:
					case 23:
						get_Image(g, xPosition, yPosition + 1, image[5], 51, 38, 24, 20);
						break;
					case 24:
						get_Image(g, xPosition, yPosition + 1, image[5], 51, 38, 24, 20);
						if (canvas.settingScreenPosition(canvas.viewX + 1, canvas.viewY)) {
							canvas.otherSpriteMove(-1, 0);
						}
						break;
					case 25:
					case 26:
						get_Image(g, xPosition, yPosition, image[5], 75, 38, 18, 26);
						break;
					case 27:
						get_Image(g, xPosition, yPosition, image[5], 75, 38, 18, 26);
						if (canvas.settingScreenPosition(canvas.viewX + 0, canvas.viewY)) {
							canvas.otherSpriteMove(0, 0);
						}
						break;
						
					case 28:	
					case 29:
						get_Image(g, xPosition, yPosition-2, image[5], 0, 0, 16, 38);
						break;
					default:
						// From frame 30 the kick ends: isJump cleared and back to standing.
						get_Image(g, xPosition, yPosition-2, image[5], 0, 0, 16, 38);
						canvas.isJump = false;
						frame = 1;
						action = ACTION_STAND;
						break;
					}
					break;
				default:

					break;
				}

				break;

			// The back kick runs 19 frames, with view shifts on frames 1, 4, 7, 10, 13, 16 and 19,
			// and only in movDir 1.
			case BACK_KICK:

				switch (canvas.movDir) {

				case 1:

					switch (frame) {
					case 1:
						get_Image(g, xPosition, yPosition, image[0], 0, 0, 11, 26);
						if (canvas.settingScreenPosition(canvas.viewX + 10, canvas.viewY)) {
							canvas.otherSpriteMove(-10, 0);
						}

						break;
					case 2:
					case 3:
						get_Image(g, xPosition, yPosition, image[6], 0, 0, 13, 35);
						break;

					case 4:
						get_Image(g, xPosition, yPosition, image[6], 0, 0, 13, 35);
						if (canvas.settingScreenPosition(canvas.viewX - 6, canvas.viewY)) {
							canvas.otherSpriteMove(6, 0);
						}
						break;
					case 5:
					case 6:
						get_Image(g, xPosition, yPosition + 2, image[6], 14, 0, 22, 33);
						break;
					case 7:
						get_Image(g, xPosition, yPosition + 2, image[6], 14, 0, 22, 33);
						if (canvas.settingScreenPosition(canvas.viewX + 3, canvas.viewY)) {
							canvas.otherSpriteMove(-3, 0);
						}
						break;
					case 8:
					case 9:
						get_Image(g, xPosition, yPosition + 4, image[6], 37, 0, 22, 29);
						break;
					case 10:
						get_Image(g, xPosition, yPosition + 4, image[6], 37, 0, 22, 29);
						if (canvas.settingScreenPosition(canvas.viewX + 1, canvas.viewY)) {
							canvas.otherSpriteMove(-1, 0);
						}
						break;
					case 11:
					case 12:
						get_Image(g, xPosition, yPosition - 4, image[6], 60, 0, 35, 27);
						break;
					case 13:
						get_Image(g, xPosition, yPosition - 4, image[6], 60, 0, 35, 27);
						if (canvas.settingScreenPosition(canvas.viewX + 1, canvas.viewY)) {
							canvas.otherSpriteMove(-1, 0);
						}
						break;

					case 14:
					case 15:
						get_Image(g, xPosition, yPosition, image[6], 96, 0, 32, 29);
						break;
					case 16:
						get_Image(g, xPosition, yPosition, image[6], 96, 0, 32, 29);
						if (canvas.settingScreenPosition(canvas.viewX - 1, canvas.viewY)) {
							canvas.otherSpriteMove(1, 0);
						}
						break;
					case 17:
					case 18:
						get_Image(g, xPosition, yPosition - 1, image[6], 129, 0, 26, 25);
						break;
					case 19:
						get_Image(g, xPosition, yPosition - 1, image[6], 129, 0, 26, 25);
						if (canvas.settingScreenPosition(canvas.viewX + 9, canvas.viewY)) {
							canvas.otherSpriteMove(-9, 0);
						}
						break;
					// Frame 20 or later ends the back kick the same way as the side kick.
					default:
						get_Image(g, xPosition, yPosition-2, image[0], 0, 0, 11, 26);
						canvas.isJump = false;
						frame = 1;
						action = ACTION_STAND;
						break;
					}
					break;
				default:

					break;
				}
				break;

			case ACTION_DIE:

				// The death animation shows blood stages in blocks of six frames (1 to 6, 7 to 12,
				// and so on up to 31 to 36), with the body sinking by 10 and then 20 pixels. Frame
				// 37 is blank, and the frame after it hands control to the try-again page.
				switch (frame) {

				case 1:
					// The death sound starts only on frame 1, which then falls through to draw the
					// same cells as frames 2 to 6.
					canvas.playSound(5);
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					// Death checks for movDir -1 to pick the second-row cell; any other value,
					// including 1, uses the first row.
					switch (canvas.movDir) {

					case -1:
						get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
						break;
					default:
						get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
						break;
					}

					// Two blood cells are stacked below the body at y + 33 and y + 36, with the
					// second shifted 10 pixels right.
					get_Image(g, xPosition, yPosition + 33, image[1], 0, 18, 33, 26);
					get_Image(g, xPosition + 10, yPosition + 33 + 3, image[1], 0, 18, 33, 26);
					break;
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					switch (canvas.movDir) {

					case -1:
						get_Image(g, xPosition, yPosition + 10, image[0], 257, 51, 29, 47);
						break;
					default:
						get_Image(g, xPosition, yPosition + 10, image[0], 257, 2, 29, 47);
						break;
					}

					get_Image(g, xPosition, yPosition + 10 + 23, image[1], 34, 14, 31, 30);
					get_Image(g, xPosition - 10, yPosition + 10 + 23 - 10, image[1], 34, 14, 31, 30);
					get_Image(g, xPosition, yPosition + 10 + 23 + 3, image[1], 34, 14, 31, 30);
					get_Image(g, xPosition + 16, yPosition + 10 + 23 - 4, image[1], 34, 14, 31, 30);

					break;
				case 13:
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:

					switch (canvas.movDir) {

					case -1:
						get_Image(g, xPosition, yPosition + 20, image[0], 257, 51, 29, 47);
						break;
					default:
						get_Image(g, xPosition, yPosition + 20, image[0], 257, 2, 29, 47);
						break;
					}

					get_Image(g, xPosition, yPosition + 33 - 3, image[1], 67, 10, 44, 34);
					get_Image(g, xPosition + 24, yPosition + 33 + 2, image[1], 67, 10, 44, 34);
					get_Image(g, xPosition - 19, yPosition + 33 + 5, image[1], 67, 10, 44, 34);

					break;
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
					get_Image(g, xPosition, yPosition + 33 - 6, image[1], 112, 5, 34, 38);
					get_Image(g, xPosition + 21, yPosition + 33 + 8, image[1], 112, 5, 34, 38);
					get_Image(g, xPosition - 24, yPosition + 33 + 9, image[1], 112, 5, 34, 38);
					get_Image(g, xPosition - 2, yPosition + 33 + 16, image[1], 112, 5, 34, 38);
					get_Image(g, xPosition - 6, yPosition + 33 + 10, image[1], 112, 5, 34, 38);
					break;

				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
					get_Image(g, xPosition, yPosition + 33 - 9, image[1], 147, 5, 38, 38);
					get_Image(g, xPosition + 31, yPosition + 33 + 4, image[1], 147, 5, 38, 38);
					get_Image(g, xPosition - 22, yPosition + 33 + 10, image[1], 147, 5, 38, 38);
					break;
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
					get_Image(g, xPosition, yPosition + 33 - 13, image[1], 187, 0, 42, 44);
					get_Image(g, xPosition, yPosition + 33 + 12, image[1], 187, 0, 42, 44);
					break;
				// Frame 37 draws nothing, leaving one empty frame before the page switch.
				case 37:
					break;
				default:
					try {
						// Blocks the drawing thread for half a second before the page change; an
						// interrupt is ignored.
						Thread.sleep(500);
					} catch (Exception e) {
					}
					frame = 1;
					canvas.heroDieAnim = false;
					// Also resets frame and clears canvas.heroDieAnim, so the death sequence does
					// not replay on the next draw.
					GameCanvas.page = GameCanvas.STATE_TRY_AGAIN;
					break;
				}
				break;
			case ACTION_WIN: // Hero Winning Action 104

				// heroWinFrame advances once every 3 draws. The counter goes 1, 2, 3, and on the
				// next draw it is over 2, so the frame steps and the counter restarts. Frame 45 is
				// therefore reached after about 135 draws.
				if (heroWinFrameCounter > 2) {
					heroWinFrame++;
					heroWinFrameCounter = 0;
				}
				// Incremented after the test, so on the very first draw the counter goes from 0 to
				// 1 while heroWinFrame stays 1.
				heroWinFrameCounter++;
				switch (heroWinFrame) {

				case 1:
					canvas.stopSound(1);
					// The counter is 1 only on the first draw of frame 1, so the win sound starts
					// once while the previous track is stopped on all three draws.
					if (heroWinFrameCounter == 1) {
						canvas.playSound(12);
					}
				// Frames in these lists show the win pose; frame 1 falls through into them after
				// handling sounds.
				case 2:
				case 3:
				case 4:
				case 9:
				case 10:
				case 11:
				case 12:
				case 17:
				case 18:
				case 19:
				case 20:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
				case 43:
				case 44:
					get_Image(g, xPosition - 6, yPosition + 3, image[3], 0, 0, 20, 50);
					break;

				// hero is hidden on these frames so the win pose blinks
				case 5:
				case 6:
				case 7:
				case 8:
				case 13:
				case 14:
				case 15:
				case 16:
				case 21:
				case 22:
				case 23:
				case 24:
				case 33:
				case 34:
				case 35:
				case 36:
					break;

				// Frames 45 and above, which no list above names, keep showing the pose.
				default:
					get_Image(g, xPosition - 6, yPosition + 3, image[3], 0, 0, 20, 50);
					// ----> to change level
					if (heroWinFrame > 45) {
						canvas.stopSound(12);
						canvas.isShiftLevelComplete = true;
					}
					break;
				}
				break;
			default:
				break;
			}

		} catch (Exception e) {
			// Any exception in drawing, such as a null sheet slot, is logged and reported as
			// false, but the frame increment and update below still run.
			canvas.debugPrint("Error in Hero Draw  : " + e.toString(), true);
			retVal = false;
		}

		// Runs after every branch, so a branch that sets frame to 1 shows up as frame 2 on the
		// next draw, and one that sets 7 shows up as 8.
		frame++;
		// Runs once per draw, after the frame counter advances.
		update();
		return retVal;
	} // Ending Draw

	/**
	 * Uses the same clip-and-offset technique as get_Image, with the source offset given as
	 * clipX/clipY and an explicit TOP|LEFT anchor.
	 */
	public void clipImage(int XPOS, int YPOS, int width, int height, int clipX, int clipY, Image IMG, Graphics g) {
		try {
			g.setClip(XPOS, YPOS, width, height);
			// Shifting the whole image by the clip offset puts sheet point (clipX, clipY) at
			// (XPOS, YPOS), so only that width × height cell shows.
			g.drawImage(IMG, XPOS - clipX, YPOS - clipY, Graphics.TOP | Graphics.LEFT);
			g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
		} catch (Exception e) {
			canvas.debugPrint("Error in Hero clipImage::" + e.toString(), true);
		}
	}

	/**
	 * Draws one cell of a sprite sheet. For example, the call (g, 100, 50, sheet, 257, 2, 29, 47)
	 * clips to x 100 to 128 and y 50 to 96 and draws the sheet at (-157, 48), so only sheet region
	 * x 257 to 285 and y 2 to 48 is visible.
	 */
	private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width,
			int height) {
		boolean retVal = false;
		try {
			g.setClip(xpos, yPos, width, height);
			// In MIDP an anchor of 0 means TOP|LEFT, so the image's top-left corner goes at the
			// given point.
			g.drawImage(image, xpos - ofX, yPos - ofY, 0);
			// Restores a full-canvas clip so later drawing is not limited to this cell; if
			// drawImage throws, this line is skipped and the cell clip stays in place.
			g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
		} catch (Exception e) {
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Runs the Sprite update and then zeroes any velocity, so a velocity set between draws does
	 * not carry over past this call.
	 */
	public void update() {
		try {
			super.update();
			// for Jumping and other Movement
			if (xVelocity != 0 || yVelocity != 0) {
				// The reset is skipped when both velocity parts are already 0, which avoids a
				// needless setVelocity call.
				setVelocity(0, 0);
			}

		} catch (Exception e) {
			canvas.debugPrint("Error in Hero update::" + e.toString(), true);
		}
	}

}
