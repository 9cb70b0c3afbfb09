import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

	Sprite[] spriteArray;
	public Enemy[] enemyArray;

	protected Spike spike = null;
	protected Vector vectorSpike = null;

	private static Image offImage = null;
	private static Image diamondImg = null;
	private static Image menuText = null;

	private static Image finalbgImage = null;
	private static Image winText = null;

	private static Image gameOver = null;
	private static Image youWin = null;

	private Graphics offGraphics;

	boolean rightScroll = false;
	boolean leftScroll = false;
	boolean fightIsOn = false;
	boolean hideHero = false;

	byte langNo = 1;
	public static byte page = 0;

	public static int canvasWidth = 0;
	public static int canvasHeight = 0;

	public char[][] levelTileMap;

	private int rows;
	private int columns;

	public byte TILE_WIDTH;
	public byte TILE_HEIGHT;

	public boolean jumpSideCollision;
	public boolean fallCollisionFlag;

	public boolean pressTileCollision;
	public boolean checkHeroCollision;

	int xSpike;
	int ySpike;
	int ySpikeEnd;
	int spikeCounter;
	int minDistEnemy;

	public boolean keyRepeate;
	public int isRepeat;
	private int jumpDir;

	public boolean[] destroyEnemy;
	public static boolean isHeroBlack = true;
	public boolean isInShift;

	public boolean heroDieAnim;
	public boolean shiftLevelWin;
	public boolean showShiftAnim;

	public static byte gameLevel = 1;

	Image wall1;
	Image bg;
	int bgX;
	int bgY;
	int bgX1;
	int bgY1;

	private byte loadingCounter;
	private byte loadingTextCounter;

	boolean isCapPresent;
	boolean isFirstActInstShown;
	boolean isFirstShiftInstShown;
	boolean isBallHit;
	boolean isCutterHit;
	boolean isFireHit;
	boolean boomrangHit;
	boolean pend_Kick_Hit;
	boolean pend_Hit_Enemy;
	public boolean enemyBoomrangRtoL;
	public boolean heroBoomrangLtoR;

	boolean isTutorialAction;
	boolean isTutorialShift;

	public int pend_Frame;
	public int firstRound;
	public int secondRound;

	public boolean isStartRandomEnemyFlag;

	public boolean isCreateEnemy;

	int randomEnemyX;
	int randomEnemyY;
	int randomEnemyCount;
	int totalRandomEnemies;
	int iPoints;

	public Image textImage;
	private boolean isFightLevelComplete;
	public boolean isShiftLevelComplete;
	private boolean LevelUpAnimComplete;

	int shutterY;
	private byte storyPage;

	String[] Arr1;

	int heroLife;
	boolean isHeroHurted;
	boolean isJump;
	boolean isSaveGame;
	boolean isHighJump;
	boolean isLongJump;

	public Image charImage;

	int endLine1;
	int offUpHeight;
	int offDownHeight;
	static int actualLines;
	private boolean flagCursorDown;

	short doorFrame;

	public boolean paintGame(Graphics g) {
		// Start - Declarations for drawing
		boolean retVal = false;

		try {
			// Draw the Double Buffered "canvas"
			if (offImage == null) {
				// The buffer is created only once, at the canvas size of the first call, and it is
				// static. A later change to canvasWidth or canvasHeight will not resize it.
				offImage = Image.createImage(canvasWidth, canvasHeight);
				offGraphics = offImage.getGraphics();
			}

			// Each page number selects one screen. Every branch draws into the static offscreen
			// buffer, and that buffer is copied to the screen once, after the switch.
			switch (page) {

			case 4: {
				int minDist;
				PlayLoopSound();
				// FOR SHIFT
				if (isInShift) {
					if (rightScroll || leftScroll) {
						scrollViewPort();
					}

					if (showShiftAnim) {
						showShiftAnimation(offGraphics);
						// This break also leaves switch (page). While the shift animation plays,
						// the level-complete checks, the bottom bar and the text strip are all
						// skipped for that frame.
						break;
					} else {

						offGraphics.setColor(0xffffff);
						offGraphics.fillRect(0, 0, canvasWidth, canvasHeight);

						getViewPort(rows, columns, TILE_WIDTH, TILE_HEIGHT,
								false);

						if (isHeroBlack) {
							checkTileCollisionInShift0();
						} else {
							checkTileCollisionInShift1();
						}

						// Jump Logic
						switch (jumpDir) {

						// Default is "fall action"
						default:
							if (!fallCollisionFlag && !heroDieAnim
									&& !shiftLevelWin) {
								playerIsFallingInShift();
							} else {
								if (spriteArray[1] != null
										&& spriteArray[1].action == 1
										&& spriteArray[1].walkFlag) {
									playerIsMovingInShift(1, 'W');
								} else {
									if (keyRepeate) {
										if (isRepeat != 0 && !heroDieAnim
												&& !shiftLevelWin) {
											playerIsMovingInShift(4, 'R');
										}
									}
								}
							}
						}// end of switch
						getViewPort(rows, columns, TILE_WIDTH, TILE_HEIGHT,
								false);

						drawTilesInShift(offGraphics, TILE_WIDTH, TILE_HEIGHT);

						if (spriteArray[1] != null) {
							spriteArray[1].draw(offGraphics);
						}

					}

				} else {
					g.setColor(0xff0000);
					g.fillRect(0, 0, canvasWidth, canvasHeight);
					{

						// Only the first non-null slot among 8, 12 and 11, in that order, has its
						// timer advanced. The punch-to-round-kick window closes after 120 frames,
						// or 150 frames for slot 11, and the timer returns to 0.
						if (enemyArray[8] != null) {
							if (enemyArray[8].isPunchtoRoundKick) {
								enemyArray[8].QTETimer++;
								switch (enemyArray[8].QTETimer) {
								case 120:
									enemyArray[8].isPunchtoRoundKick = false;
									enemyArray[8].QTETimer = 0;
									break;
								}
							}
						} else if (enemyArray[12] != null) {
							if (enemyArray[12].isPunchtoRoundKick) {
								enemyArray[12].QTETimer++;
								switch (enemyArray[12].QTETimer) {
								case 120:
									enemyArray[12].isPunchtoRoundKick = false;
									enemyArray[12].QTETimer = 0;
									break;
								}
							}
						} else if (enemyArray[11] != null) {

							if (enemyArray[11].isPunchtoRoundKick) {
								enemyArray[11].QTETimer++;
								switch (enemyArray[11].QTETimer) {
								case 150:
									enemyArray[11].isPunchtoRoundKick = false;
									enemyArray[11].QTETimer = 0;
									break;
								}
							}
						}
						// The level sets how many random enemies may be placed: 2 on level 1 and 5
						// on every later level.
						switch (gameLevel) {
						case 1:
							totalRandomEnemies = 2;
							break;
						default:
							totalRandomEnemies = 5;
							break;
						}
						if (isStartRandomEnemyFlag) {
							if (isCreateEnemy) {
								if (randomEnemyCount < totalRandomEnemies) {

									// All 19 enemy slots and their destroy flags are cleared
									// before a new enemy tile is written. This leaves at most one
									// enemy letter waiting to be turned into an enemy.
									for (int i = 0; i < 19; i++) {
										destroyEnemy[i] = false;
										if (enemyArray[i] != null) {
											enemyArray[i] = null;
										}
									}
									switch (getRandomNum(1, 6)) {
									case 1:
										// The tile goes one row below randomEnemyY. randomEnemyY +
										// 1 must be a valid row of levelTileMap.
										levelTileMap[randomEnemyY + 1][randomEnemyX] = 'a';
										break;
									case 2:
										levelTileMap[randomEnemyY + 1][randomEnemyX] = 'b';
										break;
									case 3:
										levelTileMap[randomEnemyY + 1][randomEnemyX] = 'c';
										break;
									case 4:
										levelTileMap[randomEnemyY + 1][randomEnemyX] = 'd';
										break;
									case 5:
										levelTileMap[randomEnemyY + 1][randomEnemyX] = 'e';
										break;
									default:
										levelTileMap[randomEnemyY + 1][randomEnemyX] = 'h';
										break;
									}
									// Clearing this flag limits placement to one enemy per
									// request. randomEnemyCount is not changed here.
									isCreateEnemy = false;
									// This break leaves switch (page), not an inner block. The
									// frame that places a random enemy skips all drawing and
									// collision for the level, and the buffer from the previous
									// frame is shown again.
									break;
								}

							}

						}

						if (rightScroll || leftScroll) {
							scrollViewPort();
						}

						getViewPort(rows, columns, TILE_WIDTH, TILE_HEIGHT,
								false);

						checkTileCollision();

						// Jump Logic
						switch (jumpDir) {

						// Default is "fall action"
						default:
							if (!fallCollisionFlag && !isHeroHurted
									&& !shiftLevelWin) {
								playerIsFalling();
							} else {
								if (spriteArray[0] != null
										&& spriteArray[0].action == 1
										&& spriteArray[0].walkFlag) {
									playerIsMoving(1, 'W');
								} else {
									if (keyRepeate) {
										if (isRepeat != 0 && !isHeroHurted
												&& !shiftLevelWin) {

											playerIsMoving(4, 'R');
										}
									}
								}
							}

						}// end of switch
						// 179 * 65536 + 179 * 256 + 179 is 0xB3B3B3, a light grey behind the black
						// play strip.
						offGraphics.setColor((179 * 65536) + (179 * 256) + 179);
						offGraphics.fillRect(0, 0, canvasWidth, canvasHeight);
						offGraphics.setColor(0x000000);
						offGraphics
								.fillRect(0, 10, canvasWidth, 190);

						// The offset is wrapped into [-width, 0] so that two copies always cover
						// the strip. With a width of 176, bgX = -180 becomes -4.
						if (bgX < -bg.getWidth()) {
							bgX = bg.getWidth() + bgX;
						} else if (bgX > 0) {
							bgX = -bg.getWidth() + bgX;
						}

						if (gameLevel == 5) {
							// On level 5 the wall layer moves 20 px left each frame and wraps the
							// same way as the background.
							bgX1 += -20;
							if (bgX1 < -bg.getWidth()) {
								bgX1 = bg.getWidth() + bgX1;
							} else if (bgX1 > 0) {
								bgX1 = -bg.getWidth() + bgX1;
							}
							if(doorFrame == 0)
							{
							// A random bgY of 0 or 1 shakes the background while doorFrame is 0.
							// bgY1 for the wall is left unchanged.
							bgY = getRandomNum(0, 1);
							offGraphics.drawImage(wall1, bgX1, bgY1, 0);
							offGraphics.drawImage(wall1, bgX1 + canvasWidth,
									bgY1, 0);
							}
						}
						// A background exactly one screen wide needs two copies. Otherwise six
						// copies side by side are drawn from bgX, and those ignore the shaken bgY.
						if (bg.getWidth() == canvasWidth) {

							offGraphics.drawImage(bg, bgX, bgY + 10, 0);
							offGraphics.drawImage(bg, bgX + canvasWidth,
									bgY + 10, 0);
						} else {
							for (int i = 0; i < 6; i++) {
								offGraphics.drawImage(bg, bgX + i
										* (bg.getWidth()), 10, 0);
							}
						}

						get_Image(offGraphics, 0, 10, menuText, 0, 0, 176, 1);
						get_Image(offGraphics, 0, bg.getHeight() + 10,
								menuText, 0, 0, 176, 1);

						getViewPort(rows, columns, TILE_WIDTH, TILE_HEIGHT,
								false);

						drawTiles(offGraphics, TILE_WIDTH, TILE_HEIGHT);

						if (spriteArray[0] != null) {

							if (pressTileCollision
									&& spriteArray[0].action != 205) {
								// A new spike is added only when spikeCounter is 0. The counter
								// cycles from 0 to 8, so a pressed tile fires at most once every 9
								// frames. Levels 3 and 7 add no spike.
								switch (spikeCounter) {
								case 0:
									switch (gameLevel) {
									case 7:
									case 3:
										break;
									default:
										vectorSpike
												.addElement(new Spike(xSpike,
														ySpike + 6 + 5,
														false, ySpikeEnd, 0,
														25, 1, this));
									}
									break;
								}
								// On level 3 the counter is never advanced here. Once it leaves 0
								// by another path, no pressure-tile spike can start from this
								// branch.
								switch (gameLevel) {
								case 3:
									break;
								default:
									spikeCounter++;
									if (spikeCounter > 8) {
										spikeCounter = 0;
									}
									break;
								}
							}
						}
						// -1 means no enemy qualifies as nearest. Later code must check for -1
						// before it indexes enemyArray with minDistEnemy.
						minDistEnemy = -1;
						minDist = canvasWidth;
						for (int i = 0; i < 19; i++) {
							if (enemyArray[i] != null) {
								if (enemyArray[i].xPosition < canvasWidth

								&& !destroyEnemy[i] && !enemyArray[i].hidden) {

									// Slots 10 and 13 get no life bar. Every other visible enemy
									// draws a bar at the right edge, as wide as its enemyLife in
									// pixels.
									if (i != 10 && i != 13) {

										offGraphics.setColor(0);
										offGraphics.fillRect(canvasWidth
												- enemyArray[i].enemyLife - 2, charImage
												.getHeight()
												* 3 / 8, enemyArray[i].enemyLife, 5);
									}

									enemyArray[i].draw(offGraphics);

									// The nearest enemy must be on screen (0 < xPosition <
									// canvasWidth), not collided and not destroyed. Its index is
									// the one whose button prompt is shown.
									if (enemyArray[i].xDistance < minDist) {
										if (!enemyArray[i].collided) {
											if (!destroyEnemy[i]) {
												if (enemyArray[i].xPosition < canvasWidth) {
													if (enemyArray[i].xPosition > 0) {
														minDist = enemyArray[i].xDistance;
														minDistEnemy = i;
													}
												}
											}
										}
									}
								}
							}

						}
						// All visible spikes are drawn before any hit test runs. A spike that is
						// hidden during this frame is still painted once.
						for (int index = 0; index < vectorSpike.size(); index++) {
							spike = (Spike) vectorSpike.elementAt(index);
							if (!spike.hidden) {
								spike.draw(offGraphics);

							}
						}
						for (int j = 0; j < vectorSpike.size(); j++) {
							spike = (Spike) vectorSpike.elementAt(j);

							if (!spike.hidden) {

								// Without a hero sprite no spike can be tested, so the whole scan
								// stops.
								if (spriteArray[0] == null) {
									break;
								}

								switch (spike.Type) {

								case 1:
									if (intersectsOfSprites(
											spriteArray[0].xPosition,
											spriteArray[0].yPosition,
											spriteArray[0].width,
											spriteArray[0].height,
											spike.xPosition, spike.yPosition, 7,
											8)) {
										// With the cap, a type 1 spike is absorbed and only a
										// flash is drawn. Without it the hit kills at once: life
										// is set to 0 and action is set to 205.
										if (!isCapPresent) {
											spike.hidden = true;

											isHeroHurted = true;
											heroLife = 0;
											spriteArray[0].action = 205;
										}

										else
										{
											spike.hidden = true;
											get_Image(offGraphics,
													spriteArray[0].xPosition
															- 12,
													spriteArray[0].yPosition
															- 19 - 1, Enemy.image[11], 268, 63,
													40, 31);
										}
									}
									break;
								case 10:
									// A type 10 beam can hurt only between finishing its rise and
									// starting its fall. Setting downCompleted makes it hit at
									// most once.
									if (!spike.downCompleted && spike.upCompleted) {
										if (intersectsOfSprites(
												spriteArray[0].xPosition,
												spriteArray[0].yPosition,
												spriteArray[0].width,
												spriteArray[0].height,
												spike.xPosition - 1,
												spike.yPosition, 5, 145)) {
											spike.downCompleted = true;
											isHeroHurted = true;
											heroLife -= 20;
											if (isJump) {
												if (isHighJump) {
													spriteArray[0].action = 301;
												} else if (isLongJump) {
													spriteArray[0].action = 302;
												}

											} else {
												spriteArray[0].action = 201;
												spriteArray[0].frame = 7;
											}
										}
									}
									break;
								case 2:
									if (null != enemyArray[9]) {
										if (intersectsOfSprites(
												enemyArray[9].xPosition,
												enemyArray[9].yPosition,
												enemyArray[9].width,
												enemyArray[9].height,
												spike.xPosition + 30,
												spike.yPosition + 5, 3, 3)) {
											spike.hidden = true;
											enemyArray[9].collided = true;
											jumpSideCollision = false;
											enemyArray[9].isLastHit = true;
										}
									}
									break;

								case 3:
									if (null != enemyArray[3]) {
										if (intersectsOfSprites(
												enemyArray[3].xPosition,
												enemyArray[3].yPosition,
												enemyArray[3].width,
												enemyArray[3].height,
												spike.xPosition,
												spike.yPosition, 4, 2)) {
											spike.hidden = true;
											enemyArray[3].collided = true;
											jumpSideCollision = false;
										}
									}
									// falls through to the ball hit check

								case 4: // ball hit on the hero
									if (intersectsOfSprites(spike.xPosition,
											spike.yPosition, 24, 24,
											spriteArray[0].xPosition,
											spriteArray[0].yPosition + 10, 10, 35)) {
										// Actions 201, 210, 301 and 302 are hurt or fall states. A
										// hero already in one of them takes no further hit.
										if (spriteArray[0].action != 210
												&& spriteArray[0].action != 201
												&& spriteArray[0].action != 301
												&& spriteArray[0].action != 302) {
											// isBallHit keeps one ball contact from taking life
											// again every frame. Damage is applied only on the
											// first frame of the overlap.
											if (!isBallHit) {
												((Sprite) spriteArray[0]).animationFrame = 1;
												keyRepeate = false;
												if (isJump) {
													if (isHighJump) {
														spriteArray[0].action = 301;
													} else if (isLongJump) {
														spriteArray[0].action = 302;
													}

												} else {
													spriteArray[0].action = 201;
												}
												// Once life is 0 it is held at 0. Otherwise 25 is
												// taken, and points drop by 25 only if at least 25
												// remain, so points never go negative here.
												if (heroLife <= 0) {
													heroLife = 0;
												} else {
													heroLife -= 25;
													if (iPoints >= 25) {
														iPoints = (iPoints - 25);
													}
												}
												get_Image(offGraphics,
														spike.xPosition - 8,
														spike.yPosition - 8,
														spriteArray[0].image[7],
														0, 18, 26, 25);
											}
											isBallHit = true;
										}
									}
									break;

								case 5: // Pendulum

									// firstRound and secondRound choose which arc of the swing is
									// live. Each group of five pend_Frame values uses a different
									// offset for the pendulum bob relative to spike.
									if (pend_Kick_Hit) {
										if (firstRound < 2 && secondRound < 2) {
											switch (pend_Frame) {
											case 6:
											case 7:
											case 8:
											case 9:
											case 10:
												if (null != enemyArray[12]) {
													if (intersectsOfSprites(
															spike.xPosition + 51,
															spike.yPosition
																	+ 80 - 7
																	+ 63, 25,
															25,
															enemyArray[12].xPosition,
															enemyArray[12].yPosition,
															20, 38)) {
														// The flag is only set here. Nothing in this block
														// clears it.
														if (!pend_Hit_Enemy) {
															pend_Hit_Enemy = true;
														}

													}
												}

												if (intersectsOfSprites(
														spike.xPosition + 23
																+ 43,
														spike.yPosition - 7
																+ 56 + 80, 21,
														21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35))
												{
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}

												break;
											case 11:
											case 12:
											case 13:
											case 14:
											case 15:
												if (intersectsOfSprites(
														spike.xPosition + 23
																- 10 + 16,
														spike.yPosition - 7
																+ 56 + 87, 21,
														21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}

												break;
											case 16:
											case 17:
											case 18:
											case 19:
											case 20:
												if (intersectsOfSprites(
														spike.xPosition,
														spike.yPosition + 90
																- 7 + 56, 21,
														21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}
												break;
											case 21:
											case 22:
											case 23:
											case 24:
											case 25:
												if (intersectsOfSprites(
														spike.xPosition - 36
																+ 24,
														spike.yPosition + 87 - 7
																+ 56, 21, 21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}
												break;
											case 26:
											case 27:
											case 28:
											case 29:
											case 30:
												if (intersectsOfSprites(
														spike.xPosition - 64
																+ 24,
														spike.yPosition + 80 - 7
																+ 56, 21, 21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}
												break;
											}// switch(pend_Frame)
										} else if (firstRound >= 2
												&& secondRound < 2) {
											switch (pend_Frame) {
											case 1:
											case 2:
											case 3:
											case 4:
											case 5:
												if (intersectsOfSprites(
														spike.xPosition + 23
																- 10 + 16,
														spike.yPosition - 7
																+ 56 + 87, 21,
														21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}

												break;
											case 6:
											case 7:
											case 8:
											case 9:
											case 10:
												if (intersectsOfSprites(
														spike.xPosition,
														spike.yPosition + 90
																- 7 + 56, 21,
														21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}
												break;
											case 11:
											case 12:
											case 13:
											case 14:
											case 15:
												if (intersectsOfSprites(
														spike.xPosition - 36
																+ 24,
														spike.yPosition + 87 - 7
																+ 56, 21, 21,
														spriteArray[0].xPosition,
														spriteArray[0].yPosition - 5,
														10, 35)) {
													if (spriteArray[0].action != 210
															&& spriteArray[0].action != 201
															&& spriteArray[0].action != 301
															&& spriteArray[0].action != 302) {
														pendulumHitCheck(offGraphics);
													}
												}

											}
										}
									}

									break;

								case 7: // Fire Ball
									if (intersectsOfSprites(
											spike.xPosition - 10,
											spike.yPosition + 0, 33,
											7, spriteArray[0].xPosition,
											spriteArray[0].yPosition, 10, 35))
									{
										if (spriteArray[0].action != 210
												&& spriteArray[0].action != 201
												&& spriteArray[0].action != 301
												&& spriteArray[0].action != 302) {
											// isFireHit keeps one fireball contact to a single
											// 10-point hit. The hurt action is set only when that
											// hit brings life to 0 or below.
											if (!isFireHit) {
												enemyBoomrangRtoL = false;
												spike.hidden = true;
												heroLife -= 10;
												if (iPoints >= 10) {
													iPoints = (iPoints - 10);
												}
												if (heroLife <= 0) {
													if (isJump) {
														if (isHighJump) {
															spriteArray[0].action = 301;
														} else if (isLongJump) {
															spriteArray[0].action = 302;
														}

													} else {
														spriteArray[0].action = 300;
													}
													isHeroHurted = true;
												}

												spike.hidden = true;

												get_Image(offGraphics,
														spike.xPosition - 8,
														spike.yPosition - 8,
														spriteArray[0].image[7],
														0, 18, 26, 25);
											}
											isFireHit = true;
										}
									}
									break;
								case 8: // BOOMERAGN
									// The hero's boomerang is tested against every enemy only
									// while slot 14 is filled. The first overlap sets boomrangHit,
									// so later enemies in the same frame are not hit.
									if (enemyArray[14] != null) {

										for (int i = 0; i < 19; i++) {
											if (enemyArray[i] != null) {
												if (intersectsOfSprites(
														spike.xPosition,
														spike.yPosition,
														33,
														7,
														enemyArray[i].xPosition + 20,
														enemyArray[i].yPosition,
														20, 55)) {
													if (!boomrangHit) {
														boomrangHitCounter(i);
														get_Image(
																offGraphics,
																spike.xPosition - 7,
																spike.yPosition - 9,
																spriteArray[0].image[7],
																0, 18, 26, 25);
														heroBoomrangLtoR = false;
														boomrangHit = true;
														spike.hidden = true;
													}
												}
											}
										}
									}
									break;

								case 9:
									if (intersectsOfSprites(
											spriteArray[0].xPosition,
											spriteArray[0].yPosition,
											spriteArray[0].width,
											spriteArray[0].height,
											spike.xPosition,
											spike.yPosition + 5, 16, 19))
									{
										spike.hidden = true;
										get_Image(offGraphics, spike.xPosition,
												spike.yPosition + 8,
												spriteArray[0].image[7], 0,
												18, 26, 25);

										get_Image(
												offGraphics,
												spike.xPosition - 7,
												spike.yPosition - 1,
												wall1, 132, 165, 29, 24);

										heroLife -= 20;
										if (heroLife <= 0) {
											if (isJump) {
												if (isHighJump) {
													spriteArray[0].action = 301;
												} else if (isLongJump) {
													spriteArray[0].action = 302;
												}

											} else {
												spriteArray[0].action = 201;
											}
										}
									}
									break;

								}// end of switch

							}
						}

						// remove hidden spikes
						for (int index = 0; index < vectorSpike.size(); index++) {
							spike = (Spike) vectorSpike.elementAt(index);
							if (spike.hidden) {
								vectorSpike.removeElement(spike);

							}
						}
						if (spriteArray[0] != null) {
							if (!hideHero) {
								spriteArray[0].draw(offGraphics);

							}
						}

						if (fightIsOn && !isHeroHurted) {
							if (minDistEnemy != -1
									&& enemyArray[minDistEnemy].showButton) {
								// The prompt is drawn while the counter is 0 to 4 and hidden for 5
								// to 8, which makes it blink.
								if (spikeCounter < 5) {
									if (isCutterHit) {

										get_Image(
												offGraphics,
												spriteArray[0].xPosition + 12,
												spriteArray[0].yPosition - 25,
												spriteArray[0].image[0], 0,
												99, 19, 21);
									}

									else if (enemyArray[8] != null) {
										if (enemyArray[8].isPunchtoRoundKick) {
											get_Image(
													offGraphics,
													spriteArray[0].xPosition + 12,
													spriteArray[0].yPosition - 25,
													spriteArray[0].image[0],
													40, 99, 19, 21);
										}
									}

								}

								// spikeCounter is shared with spike spawning and with the other
								// button prompts. Each block that shows a prompt advances it again
								// in the same frame, which shortens the cycle.
								spikeCounter++;
								if (spikeCounter > 8) {
									spikeCounter = 0;
									enemyArray[minDistEnemy].buttonCtr++;

									// buttonCtr counts completed 9-frame cycles. After the fifth
									// cycle (buttonCtr > 4) the prompt is turned off and the count
									// is reset.
									if (enemyArray[minDistEnemy].buttonCtr > 4) {
										enemyArray[minDistEnemy].showButton = false;
										enemyArray[minDistEnemy].buttonCtr = 0;
									}
								}
							}
						}
						if (enemyArray[3] != null) {
							if (enemyArray[3].bulletFireTime > 60
									&& enemyArray[3].showButton) {
								get_Image(offGraphics,
										spriteArray[0].xPosition + 12,
										spriteArray[0].yPosition - 25,
										spriteArray[0].image[0], 40, 99,
										19, 21);

								spikeCounter++;
								if (spikeCounter > 8) {
									spikeCounter = 0;
									enemyArray[3].buttonCtr++;
									if (enemyArray[3].buttonCtr > 4) {
										enemyArray[3].showButton = false;
										enemyArray[3].buttonCtr = 0;
									}
								}
							}
						}

						if (enemyArray[11] != null) {
							if (enemyArray[11].showButton) {
								if (enemyArray[11].isPunchtoRoundKick) {
									get_Image(
											offGraphics,
											spriteArray[0].xPosition + 12,
											spriteArray[0].yPosition - 25,
											spriteArray[0].image[0], 60,
											99, 19, 21);

									spikeCounter++;
									if (spikeCounter > 8) {
										spikeCounter = 0;
										enemyArray[11].buttonCtr++;
										if (enemyArray[11].buttonCtr > 4) {
											enemyArray[11].showButton = false;
											enemyArray[11].buttonCtr = 0;
										}
									}
								}
							}
						}

						if (enemyArray[12] != null) {
							if (enemyArray[12].showButton) {
								if (enemyArray[12].isPunchtoRoundKick) {
									get_Image(
											offGraphics,
											spriteArray[0].xPosition + 12,
											spriteArray[0].yPosition - 25,
											spriteArray[0].image[0], 60,
											99, 19, 21);

									spikeCounter++;
									if (spikeCounter > 8) {
										spikeCounter = 0;
										enemyArray[12].buttonCtr++;
										if (enemyArray[12].buttonCtr > 4) {
											enemyArray[12].showButton = false;
											enemyArray[12].buttonCtr = 0;
										}
									}
								}
							}
						}

						if (checkHeroCollision) {
							for (int i1 = 0; i1 < 19; i1++) {
								if (enemyArray[i1] != null) {
									heroCollision(i1);
								}
							}
						}
						textBreak(Arr1[20], offGraphics, 0, 0, 1);

						// Hero life bar
						if (heroLife > 30) {
							offGraphics.setColor(0xFC1E);// life color
						} else {
							offGraphics.setColor(0xFB202B);// life color
						}

						// The bar is half of heroLife in pixels, so 100 life gives 50 px. At 30 or
						// below it is drawn in the red colour.
						offGraphics.fillRect(1, charImage.getHeight() * 3 / 8,
								heroLife / 2, 5);

					}
					// Game over waits until the death animation reaches frame 10, so the fall is
					// seen before page 17.
					if (heroLife <= 0 && spriteArray[0].frame >= 10) {
						stopSound(1);
						page = 17;
					}

				}// else of isInShift

				// Life is reset to 100 after the fight-complete step. The next level starts at
				// full life.
				if (isFightLevelComplete) {
					fightLevelComplete();
					isFightLevelComplete = false;
					heroLife = 100;
				}
				if (isShiftLevelComplete) {

					loadLevelImages();
					// On levels 1 to 10 the flag stays set, so shiftLevelComplete runs again on
					// every frame. The flag is cleared here only above level 10.
					switch (gameLevel) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
						shiftLevelComplete();
						break;
					default:
						shiftLevelComplete();
						isShiftLevelComplete = false;
						break;
					}

				}

				if (isInShift) { // Bottom Bar
					// 128 * 65536 + 128 * 256 + 128 is 0x808080. The bar height is 1.5 times the
					// height of the character image.
					offGraphics.setColor((128 * 65536) + (128 * 256) + 128);
					offGraphics
							.fillRect(
									0,
									canvasHeight - (charImage.getHeight() * 3 / 2),
									canvasWidth,
									(charImage.getHeight() * 3 / 2));
				}
				switch (gameLevel) {
				case 1:
					textBreak(Arr1[21], offGraphics, LEFT, 2, canvasHeight
							- charImage.getHeight());
					break;
				default:
					// From level 2 on, the label shows gameLevel - 1, so the numbering shown
					// starts at 1 on level 2.
					textBreak(Arr1[22] + (gameLevel - 1), offGraphics, LEFT, 2,
							canvasHeight - charImage.getHeight());
					if (!isInShift) {
						if (isCapPresent) {
							get_Image(offGraphics, 130, canvasHeight - 24,
									textImage, 18, 14, 14, 7);
						}
					}
					break;
				}
				textBreak(Arr1[23], offGraphics, LEFT, canvasWidth
						- getStringWidth(Arr1[23]), canvasHeight
						- charImage.getHeight());

				// The first time a tutorial reaches an unseen instruction, the shutter is reset
				// and page 19 takes over from the next frame.
				if ((isTutorialAction && !isFirstActInstShown)
						|| (isTutorialShift && !isFirstShiftInstShown)) {
					offGraphics.setColor(0xffffff);
					offGraphics.fillRect(0, canvasHeight - offDownHeight,
							canvasWidth, offDownHeight);
					shutterY = 0;
					page = 19;
				}

				break;
			}

			case 10: {
				if (actualLines >= endLine1) {
					flagCursorDown = true;
				}

				// The graphics object is taken again before the story is drawn. A failure is only
				// printed, and drawing goes on with the previous object.
				try {
					offGraphics = offImage.getGraphics();
				} catch (Exception e) {
					System.out.println("Exception before showStory====>" + e);
				}

				showStory(offGraphics);
				g.setColor(0x8c8c8c);
				g.fillRect(0, canvasHeight - 20, canvasWidth,
						charImage.getHeight());

				if (storyPage == 4) {
					textBreak(Arr1[5], offGraphics, LEFT, canvasWidth
							- getStringWidth(Arr1[5]), canvasHeight
							- charImage.getHeight());
				} else {
					textBreak(Arr1[16], offGraphics, LEFT, canvasWidth
							- getStringWidth(Arr1[16]), canvasHeight
							- charImage.getHeight());
				}

				break;
			}

			case 11: {

				if (youWin == null) {
					youWin = Image.createImage("/youWin.png");
				}

				if (gameOver == null) {
					// For language 1, gameOver stays null. The page 12 language 1 branch uses
					// showGameOverAnim, which does not take that image here.
					switch (langNo) {
					case 1:
						break;
					case 2:
						gameOver = Image.createImage("/gameOver2.png");
						break;
					case 3:
						gameOver = Image.createImage("/gameOver3.png");
						break;
					case 4:
						gameOver = Image.createImage("/gameOver4.png");
						break;
					case 5:
						gameOver = Image.createImage("/gameOver5.png");
						break;
					case 6:
						gameOver = Image.createImage("/gameOver6.png");
						break;

					}
				}

				offGraphics.setColor(0xffffff);
				offGraphics.fillRect(0, 0, canvasWidth, offUpHeight);
				offGraphics.fillRect(0, canvasHeight - offDownHeight,
						canvasWidth, offDownHeight);
				offGraphics.setColor(0x000000);
				offGraphics.drawLine(0, offUpHeight - 1, canvasWidth,
						offUpHeight - 1);
				offGraphics.drawLine(0, canvasHeight - offDownHeight,
						canvasWidth, canvasHeight - offDownHeight);

				if (isSaveGame) {

					g.setColor(0x8c8c8c);
					g.fillRect(0, canvasHeight - 22, canvasWidth, 22);
					textBreak("SAVE", offGraphics, LEFT, 3, canvasHeight
							- charImage.getHeight());

				}
				drawBackground(offGraphics);

				showLevelUpAnim(offGraphics);

				g.setColor(0x8c8c8c);
				g.fillRect(0, canvasHeight - 22, canvasWidth, 22);
				textBreak(Arr1[5], offGraphics, LEFT, canvasWidth
						- getStringWidth(Arr1[5]), canvasHeight
						- charImage.getHeight());

				break;
			}

			case 12: { // game over

				if (youWin == null) {
					youWin = Image.createImage("/youWin.png");
				}

				if (gameOver == null) {
					switch (langNo) {
					case 2:
						gameOver = Image.createImage("/gameOver2.png");
						break;
					case 3:
						gameOver = Image.createImage("/gameOver3.png");
						break;
					case 4:
						gameOver = Image.createImage("/gameOver4.png");
						break;
					case 5:
						gameOver = Image.createImage("/gameOver5.png");
						break;
					case 6:
						gameOver = Image.createImage("/gameOver6.png");
						break;
					}
				}

				offGraphics.setColor(0xffffff);
				offGraphics.fillRect(0, 0, canvasWidth, offUpHeight);
				offGraphics.fillRect(0, canvasHeight - offDownHeight,
						canvasWidth, offDownHeight);
				offGraphics.setColor(0x000000);
				offGraphics.drawLine(0, offUpHeight - 1, canvasWidth,
						offUpHeight - 1);
				offGraphics.drawLine(0, canvasHeight - offDownHeight,
						canvasWidth, canvasHeight - offDownHeight);
				drawBackground(offGraphics);

				switch (langNo) {
				case 1:
					showGameOverAnim(offGraphics);
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					GameOverAnim(offGraphics);
					break;
				}

				g.setColor(0x8c8c8c);
				g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
				textBreak(Arr1[5], offGraphics, LEFT, canvasWidth
						- getStringWidth(Arr1[5]), canvasHeight
						- charImage.getHeight());

				break;
			}

			case 13: {
				offGraphics.setColor(0xffffff);
				offGraphics.fillRect(0, 0, canvasWidth, offUpHeight);
				drawBackground(offGraphics);
				textBreak(Arr1[17], offGraphics, 0, 2, canvasHeight / 2);
				showETFAnim(offGraphics);
				offGraphics.fillRect(0, canvasHeight - offDownHeight,
						canvasWidth, offDownHeight);
				offGraphics.setColor(0x000000);
				offGraphics.drawLine(0, offUpHeight - 1, canvasWidth,
						offUpHeight - 1);
				offGraphics.drawLine(0, canvasHeight - offDownHeight,
						canvasWidth, canvasHeight - offDownHeight);
				g.setColor(0x8c8c8c);
				g.fillRect(0, canvasHeight - 22, canvasWidth, 22);
				break;
			}

			case 14: { // final win screen
				if (finalbgImage == null) {
					finalbgImage = Image.createImage("/05.png");
				}
				if (winText == null) {
					winText = Image.createImage("/wintxt.png");
				}

				offGraphics.setColor(0x000000);
				offGraphics.fillRect(0, 0, canvasWidth, canvasHeight);
				// The pause slows this screen to roughly one redraw per 100 ms, so the random
				// diamonds flicker at a visible rate.
				Thread.sleep(100L);

				// scatter random diamond frames over the background
				for (int i = 0; i < 20; i++) {
					// Each diamond is one of 9 equal-width frames cut from diamondImg. The frame
					// index picked here is multiplied by a ninth of the width.
					get_Image(offGraphics, getRandomNum(5, canvasWidth - 20),
							getRandomNum(5, canvasHeight - 40), diamondImg,
							getRandomNum(0, 9) * diamondImg.getWidth() / 9, 0,
							diamondImg.getWidth() / 9, diamondImg.getHeight());
				}
				offGraphics.drawImage(finalbgImage,
						(canvasWidth - finalbgImage.getWidth()) / 2,
						(canvasHeight - finalbgImage.getHeight()) / 2,
						Graphics.LEFT | Graphics.TOP);

				// Each language uses its own band of the win-text image, given as source y, width
				// and height.
				switch (langNo) {
				case 1:
					get_Image(offGraphics, 0, 0, winText, 0, 0, 166, 26);
					break;
				case 2:
					get_Image(offGraphics, 0, 0, winText, 0, 174, 150, 46);
					break;
				case 3:
					get_Image(offGraphics, 0, 0, winText, 0, 128, 179, 45);
					break;
				case 4:
					get_Image(offGraphics, 0, 0, winText, 0, 103, 166, 24);
					break;
				case 5:
					get_Image(offGraphics, 0, 0, winText, 0, 77, 180, 25);
					break;
				case 6:
					get_Image(offGraphics, 0, 0, winText, 0, 27, 136, 49);
					break;
				}

				LevelUpAnimComplete = true;
				stopSound(1);
				offGraphics.setColor(0x8c8c8c);
				offGraphics.fillRect(0, canvasHeight - 15, canvasWidth, 15);
				textBreak(Arr1[5], offGraphics, LEFT, canvasWidth
						- getStringWidth(Arr1[5]), canvasHeight
						- charImage.getHeight());
				break;
			}

			case 17: {
				offGraphics.setColor(0xffffff);
				offGraphics.fillRect(0, 0, canvasWidth, offUpHeight);
				offGraphics.fillRect(0, canvasHeight - offDownHeight,
						canvasWidth, offDownHeight);
				offGraphics.setColor(0x000000);
				offGraphics.drawLine(0, offUpHeight - 1, canvasWidth,
						offUpHeight - 1);
				offGraphics.drawLine(0, canvasHeight - offDownHeight,
						canvasWidth, canvasHeight - offDownHeight);
				offGraphics.setColor(0xffffff);

				switch (langNo) {
				case 1:
				case 5:
					offGraphics.fillRect(canvasWidth / 4, canvasHeight
							- offDownHeight - 16, canvasWidth / 2 + 10, 15);
					textBreak(Arr1[18], offGraphics, LEFT, canvasWidth
							- getStringWidth(Arr1[18]) - 40, canvasHeight
							- offDownHeight - 16);
					textBreak(Arr1[1], offGraphics, LEFT, 5, canvasHeight
							- charImage.getHeight());
					textBreak(Arr1[2], offGraphics, LEFT, canvasWidth
							- getStringWidth(Arr1[2]), canvasHeight
							- charImage.getHeight());
					break;
				case 2:
				case 3:
				case 4:
				case 6:
					offGraphics.fillRect(20, canvasHeight - offDownHeight - 16,
							canvasWidth / 2 + 60, 15);
					textBreak(Arr1[18], offGraphics, LEFT, canvasWidth
							- getStringWidth(Arr1[18]) - 10, canvasHeight
							- offDownHeight - 16);
					textBreak(Arr1[1], offGraphics, LEFT, 5, canvasHeight
							- charImage.getHeight());
					textBreak(Arr1[2], offGraphics, LEFT, canvasWidth
							- getStringWidth(Arr1[2]), canvasHeight
							- charImage.getHeight());
					break;
				}
				break;
			}

			case 30: { // loading screen
				try {
					Thread.sleep(100L);
				} catch (Exception e) {
				}

				offGraphics.setColor((128 * 65536) + (128 * 256) + 128);
				offGraphics.fillRect(0, 0, canvasWidth, canvasHeight);
				loadingTextCounter++;
				textBreak(Arr1[19], offGraphics, 0, canvasWidth / 4,
						canvasHeight / 2 - 18 - charImage.getHeight());
				offGraphics.setColor(0x000000);
				offGraphics.fillRect(0, canvasHeight / 2 - 15, canvasWidth, 30);

				if (menuText == null) {
					switch (langNo) {
					case 6:
						menuText = Image.createImage("/menuText6.png");
						break;
					case 5:
						menuText = Image.createImage("/menuText.png");
						break;
					case 4:
						menuText = Image.createImage("/menuText4.png");
						break;
					case 3:
						menuText = Image.createImage("/menuText3.png");
						break;
					case 2:
						menuText = Image.createImage("/menuText2.png");
						break;
					case 1:
						menuText = Image.createImage("/menuText.png");
						break;
					default:
						break;
					}
				}

				get_Image(offGraphics, 0, canvasHeight / 2 - 6, menuText, 0,
						0, 240, 1);
				get_Image(offGraphics, 0, canvasHeight / 2 + 6, menuText, 0,
						0, 240, 1);

				// progress bar, shaded from the centre line outwards
				offGraphics.setColor(255, 255, 255);
				// The lit width grows by a tenth of the screen per frame. With a 176 px canvas and
				// loadingCounter 5, 176 * 5 / 10 = 88 px are filled.
				offGraphics.drawLine(0, canvasHeight / 2, canvasWidth
						* loadingCounter / 10, canvasHeight / 2);
				offGraphics.setColor(185, 185, 185);
				offGraphics.drawLine(0, canvasHeight / 2 - 1, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 - 1);
				offGraphics.drawLine(0, canvasHeight / 2 + 1, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 + 1);
				offGraphics.setColor(123, 123, 123);
				offGraphics.drawLine(0, canvasHeight / 2 - 2, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 - 2);
				offGraphics.drawLine(0, canvasHeight / 2 + 2, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 + 2);
				offGraphics.setColor(67, 67, 67);
				offGraphics.drawLine(0, canvasHeight / 2 - 3, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 - 3);
				offGraphics.drawLine(0, canvasHeight / 2 + 3, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 + 3);
				offGraphics.setColor(27, 27, 27);
				offGraphics.drawLine(0, canvasHeight / 2 - 4, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 - 4);
				offGraphics.drawLine(0, canvasHeight / 2 + 4, canvasWidth
						* loadingCounter / 10, canvasHeight / 2 + 4);

				// resetLevel runs on every loading frame, not once. The page switches after 11
				// frames, when the counter passes 10.
				resetLevel();
				loadingCounter++;
				if (loadingCounter > 10) {
					// While the action tutorial is running, the completion flags are kept across
					// the load.
					if (!isTutorialAction) {
						isFightLevelComplete = false;
						isShiftLevelComplete = false;
					}
					loadingCounter = 0;
					page = 4;
				}
				break;
			}

			default:
				break;
			}

			// true is returned only when the page was drawn without an exception. The buffer is
			// shown either way.
			retVal = true;
		} catch (Exception e) {
			debugPrint("Exception in paintGame" + e.toString(), true);
			e.printStackTrace();
		}

		// Anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4).
		g.drawImage(offImage, 0, 0, 20);
		// Additional Info to Display
		if (4 == page) {

			if (!isInShift) {
				// These diamonds are drawn directly on the screen, over the buffer, one for each
				// level already completed. Level 1 shows none.
				for (int i = 1; i < gameLevel; i++) {
					get_Image(g, ((i - 1) * (diamondImg.getWidth() / 9)),
							bg.getHeight() + 5 + 7, diamondImg,
							((i - 1) * (diamondImg.getWidth() / 9)), 0,
							diamondImg.getWidth() / 9, diamondImg.getHeight());
				}
			}
		}

		return retVal;
	} // Paint
}
