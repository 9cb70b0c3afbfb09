/*
 * Models one short-lived game object whose Type code picks what it is: dropped spikes, falling
 * debris, the hero's spear and knife, enemy balls and boomerangs, a pendulum trap or a laser beam.
 * Each draw call paints the object and then always calls update, so most movement happens once per
 * draw. Falling debris (Type 9) moves inside draw itself. Once hidden is true, draw paints nothing
 * but update still runs. The pendulum keeps its swing state (pend_Frame, firstRound, secondRound,
 * pend_Counter and pend_Kick_Hit) on GameCanvas, so every Type 5 instance and the canvas read and
 * write the same values.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Spike {
	private GameCanvas canvas;
	int xPosition, yPosition;
	/**
	 * xVel and yVel are per-tick steps for most types. The laser reuses yVel as a tick counter
	 * from 0 to 100 and endY as its beam length, and the pendulum uses yVel as its rope step.
	 */
	int xVel, yVel, endY;
	int tempXPos;
	boolean hidden = false;
	int boomrangCounter = 0;
	/**
	 * Pendulum phase flags that mark the rope as fully lowered or fully raised; the laser reuses
	 * them for its colour and beam state.
	 */
	boolean downCompleted = false;
	boolean upCompleted = true;
	/**
	 * Number of swing cycles in each of the two kicked-pendulum phases before the pendulum rests
	 * and resets.
	 */
	public static int TOTAL_ROUNDS = 2;
	/**
	 * Tick counter used as the ball cell index (0 to 3) and for pendulum pacing, where pend_Frame
	 * changes only on every fifth or sixth tick.
	 */
	int frame = 0;

	int Type;

	public Spike(int xStart, int yStart, boolean hidden, int endY, int xVel,
			int yVel, int Type, GameCanvas canvas) {
		this.canvas = canvas;
		this.xPosition = xStart;
		this.yPosition = yStart;
		this.xVel = xVel;
		this.yVel = yVel;
		this.endY = endY;
		this.hidden = hidden;
		this.Type = Type;
		if (Type == 7) {
			this.tempXPos = xStart;
		}
	}

	public static void initResources() {
	}

	/** Draws the (ofX, ofY, width, height) region of the image at (xpos, yPos). */
	private static boolean get_Image(Graphics g, int xpos, int yPos,
			Image image, int ofX, int ofY, int width, int height) {
		boolean retVal = false;
		try {
			// Clipping to the destination rectangle and shifting the whole image back by the
			// source corner leaves only the wanted cell visible. For example, ofX 24 with xpos 100
			// draws the image at 76, so its column 24 lands on 100. The clip is then reset to the
			// full canvas, or every later draw would be cut to this cell.
			g.setClip(xpos, yPos, width, height);
			g.drawImage(image, xpos - ofX, yPos - ofY, 0);
			g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
		} catch (Exception e) {
			System.out.println("Err in get_image in spike class " + e.toString());
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Spear phase: 1 rises, 2 holds, 3 falls. frameCounter counts draws within a phase, and update
	 * uses it to advance the phase.
	 */
	int animationFrm = 1;
	int frameCounter;

	/**
	 * Paints by Type and then calls update even when hidden or when painting threw, so hidden
	 * objects keep moving and can still change shared counters.
	 */
	public void draw(Graphics g) {
		try {
			if (hidden == false) {
				switch (Type) {

				/** Spikes dropped by a pressed tile **/
				case 1: {
					get_Image(g, xPosition, yPosition, canvas.M, 19, 49, 8, 11);
				}
					break;

				/** The hero's thrown spear **/
				case 2:
					// Phase 1 rises by yVel on each draw. Phase 3 falls by yVel using a taller
					// cell drawn 5 px lower. frameCounter is not counted in phase 3, so the spear
					// stays in that phase until it hides.
					switch (this.animationFrm) {
					case 1:
						get_Image(g, xPosition, yPosition, Hero.image[10], 124,
								70, 32, 1);
						frameCounter++;
						yPosition -= yVel;
						break;
					case 2:
						get_Image(g, xPosition, yPosition, Hero.image[10], 124,
								70, 32, 1);
						frameCounter++;
						break;
					case 3:
						get_Image(g, xPosition, yPosition + 5, Hero.image[10],
								156, 61, 31, 10);
						yPosition += yVel;
						break;
					}
					break;

				/** The hero's thrown knife **/
				case 3:
					g.setColor(0);
					g.fillRect(xPosition, yPosition, 6, 2);
					break;
				/** Balls thrown by enemy 10 **/

				case 4: {
					// frame selects one of four 24-pixel cells on the top row; frame 2 draws the
					// cell at source x 48. It wraps to 0 after 3.
					get_Image(g, xPosition, yPosition, Enemy.image[6],
							24 * (frame % 4), 0, 24, 24);
					frame++;
					if (frame > 3)
						frame = 0;
				}
					break;

				/** Pendulum **/
				case 5: {
					// The unkicked rope grows with pend_Frame: the source top is 72 - pend_Frame
					// and the height is 39 + pend_Frame. So pend_Frame 1 shows 40 rows from y 71,
					// and 65 shows 104 rows from y 7, with the bottom edge fixed at source row
					// 111.
					if (!canvas.pend_Kick_Hit) {
						get_Image(g, xPosition + 13, yPosition - 7 + 56,
								canvas.pendImage, 0, 72 - canvas.pend_Frame, 21,
								39 + canvas.pend_Frame);
					} else {
						// First kicked phase: each band of five pend_Frame values picks one swing
						// pose. Any value outside 1 to 39 restarts at 1 and counts one firstRound,
						// so a full cycle from 1 lasts about 200 draws.
						if (canvas.firstRound < TOTAL_ROUNDS
								&& canvas.secondRound < TOTAL_ROUNDS) {

							switch (canvas.pend_Frame) {
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
								get_Image(g, xPosition + 23 - 10, yPosition - 7
										+ 56, canvas.pendImage, 21, 0, 46, 112);
								break;
							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
								get_Image(g, xPosition + 23, yPosition - 7 + 56,
										canvas.pendImage, 114, 0, 64, 112);
								break;
							case 11:
							case 12:
							case 13:
							case 14:
							case 15:
								get_Image(g, xPosition + 23 - 10, yPosition - 7
										+ 56, canvas.pendImage, 21, 0, 46, 112);
								break;
							case 16:
							case 17:
							case 18:
							case 19:
							case 20:
								get_Image(g, xPosition + 12, yPosition - 7 + 56,
										canvas.pendImage, 0, 0, 21, 112);
								break;
							case 21:
							case 22:
							case 23:
							case 24:
							case 25:
								get_Image(g, xPosition - 36 + 24, yPosition - 7
										+ 56, canvas.pendImage, 67, 0, 47, 112);
								break;
							case 26:
							case 27:
							case 28:
							case 29:
							case 30:
								get_Image(g, xPosition - 64 + 24, yPosition - 7
										+ 56, canvas.pendImage, 178, 0, 64, 112);
								break;
							case 31:
							case 32:
							case 33:
							case 34:
							case 35:
								get_Image(g, xPosition - 36 + 24, yPosition - 7
										+ 56, canvas.pendImage, 67, 0, 47, 112);
								break;
							case 36:
							case 37:
							case 38:
							case 39:
								get_Image(g, xPosition + 12, yPosition - 7 + 56,
										canvas.pendImage, 0, 0, 21, 112);
								break;
							default:
								get_Image(g, xPosition + 12, yPosition - 7 + 56,
										canvas.pendImage, 0, 0, 21, 112);
								canvas.pend_Frame = 1;
								canvas.firstRound++;
								break;
							}

							// frame runs 0 to 4, and pend_Frame steps on the call after frame
							// reaches 4, which is once every five draws.
							if (frame > 3) {
								canvas.pend_Frame++;
								frame = 0;
							} else {
								frame++;
							}

						} else if ((canvas.firstRound >= TOTAL_ROUNDS && canvas.secondRound < TOTAL_ROUNDS)) {

							// Second kicked phase: a shorter 20-step swing. Any value outside 1 to
							// 19 restarts it and counts secondRound. After the last round,
							// pend_Frame jumps to 65, so the full-length rope shows and update
							// winds it back up.
							switch (canvas.pend_Frame) {
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
								get_Image(g, xPosition + 23 - 10, yPosition - 7
										+ 56, canvas.pendImage, 21, 0, 46, 112);
								break;

							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
								get_Image(g, xPosition + 12, yPosition - 7 + 56,
										canvas.pendImage, 0, 0, 21, 112);
								break;

							case 11:
							case 12:
							case 13:
							case 14:
							case 15:
								get_Image(g, xPosition - 36 + 24, yPosition - 7
										+ 56, canvas.pendImage, 67, 0, 47, 112);
								break;

							case 16:
							case 17:
							case 18:
							case 19:
								get_Image(g, xPosition + 12, yPosition - 7 + 56,
										canvas.pendImage, 0, 0, 21, 112);
								break;

							default:
								get_Image(g, xPosition + 12, yPosition - 7 + 56,
										canvas.pendImage, 0, 0, 21, 112);
								canvas.pend_Frame = 1;
								canvas.secondRound++;
								if (canvas.secondRound >= TOTAL_ROUNDS) {
									canvas.pend_Frame = 65;
									frame = 0;
								}
								break;
							}

							if (frame > 3) {
								canvas.pend_Frame++;
								frame = 0;
							} else {
								frame++;
							}

						} else {
							/** Both rounds done: wait, then reset the pendulum. */
							if (canvas.pend_Counter > 400) {
								canvas.pend_Frame = 1;
								canvas.firstRound = 0;
								canvas.secondRound = 0;
								canvas.pend_Kick_Hit = false;
								canvas.isAnimationShown = false;
								downCompleted = false;
								upCompleted = true;
								canvas.pend_Hit_Enemy = false;
								canvas.pend_Counter = 0;

							} else {
								canvas.pend_Counter++;
							}

							get_Image(g, xPosition + 13, yPosition - 7 + 56,
									canvas.pendImage, 0, 72 - canvas.pend_Frame,
									21, 39 + canvas.pend_Frame);
						}
					}
				}
					break;

				/** Boomerangs thrown by enemy 14 **/
				case 7:
					// boomrangCounter is incremented before the switch, so it runs 1 to 12 on the
					// first pass and 2 to 12 afterwards, because case 12 sets it back to 1. The
					// cells sit 13 px apart, at source x 1, 14, 27 and 40 on row 25.
					if (!canvas.destroyEnemy[14]) {
						boomrangCounter++;
						switch (this.boomrangCounter) {
						case 1:
						case 2:
						case 3:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 1, 25, 11, 5);
							break;

						case 4:
						case 5:
						case 6:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 14, 25, 11, 5);
							break;

						case 7:
						case 8:
						case 9:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 27, 25, 11, 5);
							break;

						case 10:
						case 11:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 40, 25, 11, 5);
							break;

						case 12:
							boomrangCounter = 1;
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 40, 25, 11, 5);
							break;
						}
					}
					break;
				/** Boomerangs thrown by enemy 14 end **/

				case 8:
					// Same cycle as Type 7 but on source row 19. It is drawn only while enemy 14
					// is not destroyed, though update moves it either way.
					if (!canvas.destroyEnemy[14]) {
						boomrangCounter++;
						switch (this.boomrangCounter) {
						case 1:
						case 2:
						case 3:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 1, 19, 11, 5);
							break;

						case 4:
						case 5:
						case 6:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 14, 19, 11, 5);
							break;

						case 7:
						case 8:
						case 9:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 27, 19, 11, 5);
							break;

						case 10:
						case 11:
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 40, 19, 11, 5);
							break;

						case 12:
							boomrangCounter = 1;
							get_Image(g, xPosition, yPosition,
									canvas.coin_stripImage, 40, 19, 11, 5);
							break;
						}
					}

					break;

				/** Falling objects **/
				case 9:
					// Type 9 moves here in draw rather than in update. When it reaches endY it is
					// marked hidden, and the 29x24 landed cell is drawn that one time, since later
					// draws skip the whole switch.
					if (yPosition < endY) {
						xPosition += xVel;
						yPosition += yVel;
					} else {
						hidden = true;
					}

					if (hidden) {
						get_Image(g, xPosition - 7, yPosition - 1, canvas.wall1,
								132, 165, 29, 24);
					} else {
						// A random choice between two 16x19 cells on each draw makes the falling
						// piece flicker.
						switch (canvas.getRandomNum(0, 1)) {
						case 0:
							get_Image(g, xPosition, yPosition, canvas.wall1,
									147, 146, 16, 19);
							break;
						default:
							get_Image(g, xPosition, yPosition, canvas.wall1,
									163, 146, 16, 19);
						}
					}

					break;

				/** Laser beams **/
				case 10:
					// The colour is 0xFF0000 once the beam has hit the hero and 0x00FF48
					// otherwise.
					if (this.downCompleted) {
						g.setColor(16711680);
					} else {
						g.setColor(65352);
					}

					// yVel counts draws. upCompleted starts true, so the first pass draws the full
					// beam until yVel passes 100. After that, a 1 px dot shows up to 25. From 26
					// to 50 the dot skips multiples of 3 (30 and 33 are skipped, 31 shows). Above
					// 50 the full beam returns.
					if (yVel > 50)
						upCompleted = true;

					if (upCompleted) {
						// Full beam: a 3 px wide bar of length endY with a white centre line.
						g.fillRect(xPosition, yPosition, 3, endY);
						g.setColor(0xffffff);
						g.drawLine(xPosition + 1, yPosition, xPosition + 1,
								yPosition + endY);

					} else if (yVel <= 25 || yVel % 3 != 0) {
						g.fillRect(xPosition, yPosition, 3, 1);
						g.setColor(0xffffff);
						g.drawLine(xPosition + 1, yPosition, xPosition + 1,
								yPosition + 1);
					}
					yVel++;
					// Past 100 the count restarts at 0 and both flags clear, so the cycle repeats
					// as dot, flicker, then full beam.
					if (yVel > 100) {
						yVel = 0;
						upCompleted = false;
						downCompleted = false;
					}

					break;
				}
			}
		} catch (Exception e) {
			System.out.println("err in spikes draw " + e);
		}
		// Called outside the try, so a failed paint still advances the object.
		update();
	}

	/**
	 * Advances each Type by one tick and decides when it hides. Type 9 has no case here because
	 * draw moves it.
	 */
	private void update() {
		switch (this.Type) {

		/** Spikes dropped by a pressed tile **/
		case 1:
			// The check runs before the step, so the spike can overshoot endY by up to one yVel.
			// For example, y 95 with endY 100 and yVel 10 reaches 105 and hides on the next tick.
			if (yPosition < endY) {
				xPosition += xVel;
				yPosition += yVel;
			} else
				hidden = true;
			break;

		/** The hero's thrown spear **/
		case 2:
			xPosition += xVel;
			// After more than three counted draws in a phase, the phase advances, stopping at 3.
			// The spear hides past the right edge or once it is 30 px below spriteArray[0].
			if (this.frameCounter > 3) {
				if (this.animationFrm < 3) {
					animationFrm++;
					this.frameCounter = 0;
				}
			}
			if (canvas.spriteArray[0] != null) {
				if (xPosition > GameCanvas.canvasWidth
						|| yPosition > canvas.spriteArray[0].yPosition + 30) {
					hidden = true;
				}
			}

			break;

		/** The hero's thrown knife **/
		case 3:
			xPosition += xVel;
			yPosition += yVel;

			if (canvas.spriteArray[0] != null) {
				// Hides only when more than 100 px to the right of spriteArray[0]; moving left
				// does not hide it.
				if (xPosition > canvas.spriteArray[0].xPosition + 100) {
					hidden = true;
				}
			}
			break;

		/** Balls thrown by enemy 10 **/

		case 4:
			// Balls move only while enemy 10 exists. Leaving the left edge rearms that thrower's
			// ballCounter and sideKick_frame.
			if (canvas.enemyArray[10] != null) {
				if (xPosition + 30 < 0) {
					hidden = true;
					canvas.enemyArray[10].ballCounter = 1;
					canvas.enemyArray[10].sideKick_frame = 1;
				} else {
					xPosition += xVel;
				}
			}
			break;

		/** Pendulum **/
		case 5:
			// Before a kick, pend_Frame rises by yVel every fifth call until it reaches 65, then
			// falls by yVel every sixth call until it is 3 or less, swapping the two flags at each
			// end. After a kick, it moves only once both rounds are done, winding the rope back
			// from 65.
			if (!canvas.pend_Kick_Hit) {
				if (canvas.pend_Frame < 65 && !downCompleted) {
					if (frame > 3) {
						canvas.pend_Frame += yVel;
						frame = 0;
					} else {
						frame++;
					}
					// The end tests use >= and <=, so a yVel that jumps past 65 or 3 still turns
					// the swing.
					if (canvas.pend_Frame >= 65) {
						downCompleted = true;
						upCompleted = false;
					}
				} else if (canvas.pend_Frame > 1 && !upCompleted) {
					if (frame > 4) {
						canvas.pend_Frame -= yVel;
						frame = 0;
					} else {
						frame++;
					}
					if (canvas.pend_Frame <= 3) {
						downCompleted = false;
						upCompleted = true;
					}
				}
			} else {
				if (canvas.firstRound >= TOTAL_ROUNDS
						&& canvas.secondRound >= TOTAL_ROUNDS) {
					if (frame > 4) {
						if (canvas.pend_Frame > 1) {
							canvas.pend_Frame -= yVel;
							frame = 0;
						}
					} else {
						frame++;
					}
				}
			}
			break;

		/** Boomerangs thrown by enemy 14 **/
		case 7:
			if (!canvas.destroyEnemy[14]) {
				// Travels by xVel until it is more than 30 px past the left edge, then hides and
				// rearms enemy 14's ballCounter and sideKick_frame, as the Type 4 ball does for
				// enemy 10.
				if (xPosition > -30) {
					xPosition += xVel;
				} else {
					hidden = true;
					if (canvas.enemyArray[14] != null) {
						canvas.enemyArray[14].ballCounter = 1;
						canvas.enemyArray[14].sideKick_frame = 1;
					}
				}
			}
			break;

		case 8:
			// Moves until it is 10 px past the right edge; unlike Type 7, it does not rearm the
			// thrower.
			if (xPosition < GameCanvas.canvasWidth + 10) {
				xPosition += xVel;
			} else {
				hidden = true;
			}
			break;
		case 10:
			// update does not move the laser; it only hides it when x is more than 40 px outside
			// either canvas edge.
			if (xPosition < -40 || xPosition > GameCanvas.canvasWidth + 40) {
				hidden = true;
			}
			break;
		}
	}

}
