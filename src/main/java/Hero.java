/*
 * Animates and drives the player character. Each draw call picks a pose from shared sprite sheets,
 * using the current action and a frame counter, blits that cell through a clipped drawImage, and
 * applies that frame's side effects. Horizontal movement works in one of two ways: the canvas view
 * shifts while the other sprites move the opposite way, or, in hurt and scripted actions,
 * xPosition changes directly; vertical arcs always change yPosition. Attack frames damage entries
 * of the canvas's enemyArray through enemyHitCounter, and throw actions hand off to helpers that
 * add Spike objects to the canvas. Most actions end by returning to ACTION_STAND, and death paths
 * switch the game page to the try-again state.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Besides the fields declared here, the class uses state it inherits from Sprite: action, frame,
 * xPosition, yPosition, width, height, the hit box heroX/heroY/heroW/heroH, and the per-action
 * counters punchFrame, matrixFrame, defenceFrame, ballFrame, animationFrame and knifeFrame. It
 * also reads and writes many public fields of the GameCanvas it is given.
 */
public class Hero extends Sprite {

	public static byte frameDelay = 1;
	
	/**
	 * The canvas comes from the constructor. draw reads its input and collision flags, moves its
	 * view, and calls its sound, tile-collision and scrolling methods, so it must be set before
	 * the first draw.
	 */
	private GameCanvas canvas;
	
	/**
	 * Static sprite sheets shared by every Hero, indexed 0 to 16 in the order initResources loads
	 * them. draw, drawSpear's callers and the throw helpers read this field directly on each call,
	 * so the array must be loaded whenever drawing happens.
	 */
	public static Image[] image;
	public	boolean herodie;
	/**
	 * Action codes held in the inherited action field and switched on in draw. Each is final with
	 * a literal initializer, which makes it a compile-time constant that can serve as a case
	 * label; keep them that way. Values group by kind: 0 to 4 and 44 are movement, 101 to 112
	 * attacks and throws, 201 to 212 and 300 to 302 hurt and death, 401 to 405 scripted sequences.
	 */
	public final int ACTION_STAND       =     0;
	public final int ACTION_WALK        =     1;
	public final int ACTION_JUMP        =     2;
	public final int ACTION_LONGJUMP    =     3;
	public final int ACTION_RUN         =     4;
	/**
	 * ACTION_STAND enters ACTION_FALL when no base tile is found under the hero, and ACTION_FALL
	 * returns to ACTION_STAND, with frame 7, once a tile is found.
	 */
	public final int ACTION_FALL        =     44;
	public final int SIDE_KICK     		=    101;
	public final int ACTION_FOR_ROLLING = 102;
	public final int ACTION_ROUNDKICK   = 103;
	public final int ACTION_FOR_GUNENEMY = 104;
	public final int ACTION_PUNCH   = 106;
	public final int BACK_KICK     		=    107;
	/**
	 * enemyHitCounter compares canvas.spriteArray[0].action with the literals 108, 109 and 111.
	 * These equal ACTION_USE_SPEAR, ACTION_THROW_SPEAR and ACTION_BIGSUMO_QTE, so renumbering any
	 * of the three also changes hit detection there.
	 */
	public final int ACTION_USE_SPEAR		 = 108;
	public final int ACTION_THROW_SPEAR		 = 109;
	public final int ACTION_PEND_HIT		 = 110;
	public final int ACTION_BIGSUMO_QTE 			 = 111;
	/**
	 * ACTION_THROW_SPEAR, ACTION_BOOMRANG and ACTION_KNIFE are drawn by throwSpear, throwBoomrang
	 * and throwKnife. Those helpers pace themselves with their own stage counters on top of frame.
	 */
	public final int ACTION_BOOMRANG			 = 112;
	
	/**
	 * Hurt actions 201, 202, 211, 212 and 300 to 302 play a knockback and then check
	 * canvas.heroLife. At 0 or below they end play through handleHeroLife; otherwise they stand
	 * again and clear canvas.isHeroHurted.
	 */
	public final int ACTION_HURT1       =    201;
	public final int ACTION_HURT2       =    202;
	public final int ACTION_HURT3 		=    300;
	public final int ACTION_JUMP_HURT1  =    301;
	public final int ACTION_LONGJUMP_HURT2      = 302;
	/**
	 * The three die actions end on their last frame by stopping sound 1 and setting
	 * GameCanvas.page to STATE_TRY_AGAIN, whatever heroLife holds.
	 */
	public final int ACTION_DIE_M       =   203;
	public final int ACTION_DIE_BULLET  =   204;
	public final int ACTION_DIE_SPIKE   =   205;
	public final int ACTION_KNIFE	    =   206;
	/**
	 * ACTION_MATRIX and ACTION_DEFENCE count poses with matrixFrame and defenceFrame instead of
	 * frame. ACTION_STAND resets both counters to 1 on every standing draw.
	 */
	public final int ACTION_MATRIX		=	207;	
    public final int ACTION_DEFENCE  = 208;
    /**
     * ACTION_BALLHIT_EFFECT only switches on the overlay drawn after the action switch.
     * ACTION_BALL_JUMP_HURT1 draws its own frames and switches that overlay on as well.
     */
    public final int ACTION_BALLHIT_EFFECT  = 210; 
    public final int ACTION_BALL_JUMP_HURT1 =211;
    public final int ACTION_BIGSUMO_HIT_EFFECT =212;
	
	/**
	 * Scripted combos that open and close input windows by toggling canvas.acceptKey, punchFlag
	 * and heroAttack, while nudging xPosition frame by frame to place each cell.
	 */
	public final int ACTION_SEQUENCE1 	= 401;
	public final int ACTION_SEQUENCE2	= 402;
	public final int ACTION_SEQUENCE2_ENEMYDIE	= 403;
	public final int ACTION_SEQUENCE3	= 404;
	public final int ACTION_SEQUENCE4	= 405;
		
	public static final int REPEAT_COUNTER = 8;
	
	/**
	 * draw zeroes changeX and changeY at the start of every call.
	 */
	int changeX, changeY;
	/**
	 * offX is the horizontal view shift the current frame requests. draw zeroes it first, so a
	 * frame that never assigns it requests no scroll.
	 */
	int offX, offY;
	/**
	 * The constructor sets bigFireYPos to 187; bigFireXPos keeps Java's default of 0.
	 */
	int bigFireXPos, bigFireYPos;
	
	/**
	 * Sub-frame counters for ACTION_PEND_HIT and ACTION_BIGSUMO_QTE. pendHitFrameCounter counts
	 * draws, and pendHitFrame advances once the counter passes 2, so each pose value shows for
	 * three draws. Both counters return to these start values when either action finishes.
	 */
	int pendHitFrame  	= 1;
	int pendHitFrameCounter = 0;
	/**
	 * The current static sheet array is passed to Sprite, so initResources should have run before
	 * construction. Offsets start at zero.
	 */
	public Hero (int xStart, int yStart, int width, int height, int direction, boolean hidden, 
			int screenWidth, int screenHeight,GameCanvas canv) {
		
		super(image,xStart, yStart, width, height, direction, hidden, 0, 0,
				screenWidth, screenHeight);	
		changeX = 0;
		changeY = 0;
		bigFireYPos = 187;
		canvas = canv;
		// Starting in ACTION_STAND means the first draw runs the base-tile check and may switch
		// straight to ACTION_FALL when nothing is below.
		action = ACTION_STAND;
	
	}
	
	/**
	 * Allocates a new 17-slot array shared by every Hero and loads each sheet from the root of the
	 * application resources. A failing createImage throws out of the try block, so the slots after
	 * it stay null and the error is only printed. A later draw that reaches a null slot fails
	 * inside draw's own catch.
	 */
	public static void initResources() {
		try {
			image = new Image[17];
			if (image[0] == null) {
				// Slot 0 holds the stand, jump, long-jump, run and fall poses, plus the first or
				// last frame of most attacks.
				image[0] = Image.createImage("/hero_walk_LR_stand_black.png");
			}
			if (image[1] == null) {
				// Slot 1 holds the hurt and death poses, the small cell drawn with the spike
				// death, and the cells of the overlay drawn after the action switch.
				image[1] = Image.createImage("/hero_die.png");
			}
			if (image[2] == null) {
				// Slot 2 holds the frames drawn by throwBoomrang.
				image[2] = Image.createImage("/boomrang.png");
			}
			if (image[3] == null) {
				// Slot 3 holds the round-kick frames (upper row) and the punch frames (row from y
				// 47).
				image[3] = Image.createImage("/hero_round-kick.png");
			}
			if (image[4] == null) {
				// Slot 4 holds the rolling frames.
				image[4] = Image.createImage("/hero_rolling.png");
			}
			if (image[5] == null) {
				// Slot 5 holds the side-kick frames and the pose used by ACTION_FOR_GUNENEMY.
				image[5] = Image.createImage("/hero_sideKick.png");
			}
			if (image[6] == null) {
				// Slot 6 holds the back-kick frames, which ACTION_PEND_HIT and ACTION_BIGSUMO_QTE
				// reuse.
				image[6] = Image.createImage("/hero_back kick.png");
			}
			if (image[7] == null) {
				// Slot 7 holds small overlay pieces drawn over the hurt and death poses.
				image[7] = Image.createImage("/blood.png");
			}
			if (image[8] == null) {
				// Slot 8 holds the matrix dodge frames and the knife-throw frames.
				image[8] = Image.createImage("/matrixImage.png");
			}
			if (image[9] == null) {
				// Slot 9 holds the three defence poses.
				image[9] = Image.createImage("/defence.png");
			}
			if (image[10] == null) {
				// Slot 10 holds the spear thrust frames (upper area) and the spear throw frames
				// (from y 91).
				image[10] = Image.createImage("/spear.png");
			}
			if (image[11] == null) {
				// Slot 11 holds the walk cycle; ACTION_STAND also uses it for its two idle poses.
				image[11] = Image.createImage("/hero_walk_LR_black.png");
			}
			if (image[12] == null) {
				// Slots 12 to 16 hold one sheet each for ACTION_SEQUENCE1, ACTION_SEQUENCE2,
				// ACTION_SEQUENCE2_ENEMYDIE, ACTION_SEQUENCE3 and ACTION_SEQUENCE4, in that order.
				image[12] = Image.createImage("/sequence1.png");
			}
			if (image[13] == null) {
				image[13] = Image.createImage("/sequence2_1.png");
			}
			if (image[14] == null) {
				image[14] = Image.createImage("/sequence2_2.png");
			}
			if (image[15] == null) {
				image[15] = Image.createImage("/sequence3.png");
			}
			if (image[16] == null) {
				image[16] = Image.createImage("/sequence4.png");
			}
		} catch (Exception e) {
			// Load errors are printed rather than rethrown, so startup continues with whatever
			// slots were filled before the failure.
			System.out
					.println("Error in Hero Image Creation :" + e.toString());
		}
	}
	
	/**
	 * Drops the shared sheet array for every Hero. draw and the throw helpers index image
	 * directly, so initResources must run again before the next draw; until then draw's catch
	 * reports the error and draw returns false.
	 */
	public static void unloadImages() {
		try {
			// This Img Array is Common For All Objects
			image = null;
			// System.gc only requests a collection; the runtime decides when memory is actually
			// reclaimed.
			System.gc();
		} catch (Exception e) {
			System.out.println("Error in Hero unloadLoadImage : " + e);
		}

	}
	
	/**
	 * Draws the carried spear as one black line, but only while canvas.isSpearTaken is set.
	 * Endpoints are chosen by imageno (1 to 9) and by facing, movDir 1 or -1; any other facing or
	 * pose number draws nothing. Callers pass the number that matches the body cell they draw next
	 * and call this first, so the body is painted over the line.
	 */
	public void drawSpear(Graphics g,int x, int y, int imageno)
	{
		// The colour is set before the spear check, so the Graphics colour is black after this
		// call even when nothing is drawn.
		g.setColor(0x00000000);
		if(canvas.isSpearTaken)
		{
			switch(canvas.movDir)
			{
			case 1 :
				switch(imageno)
				{
				// Pose 1 is identical in both facings. Worked example: a 50-pixel horizontal line
				// from x-15 to x+35 at y+26, so with x 100 and y 60 it runs from (85, 86) to (135,
				// 86).
				case 1:
					g.drawLine(x-15,y+26,x+35,y+26);				
					break;
					
				case 2:
					g.drawLine(x+23,y-3,x,y+42);				
					break;
				case 3:
					g.drawLine(x+40,y-2 ,x+23,y+36);		
					break;
				case 4:
					g.drawLine(x+45,y-2,x+29,y+40);	
					break;
				case 5:
					g.drawLine(x+44,y-1,x+30,y+37);	
					break;
				case 6:
					g.drawLine(x+29,y, x+3,y+41);	
					break;
				case 7:
					g.drawLine(x+29,y, x-5,y+36);	
					break;
				case 8:
					g.drawLine(x+29,y+12,x-8,y+31);	
					break;
				case 9:
					g.drawLine(x-5,y-1,x+30,y+12);	
					break;
				}
				break;
			// Facing -1 has its own endpoints for poses 2 to 9, so the line tilts the other way to
			// match the mirrored body cells on the sheet's lower row.
			case -1:
				switch(imageno)
				{
				case 1:
					g.drawLine(x-15,y+26,x+35,y+26);				
					break;
					
				case 2:
					g.drawLine(x-2,y-3,x+21,y+36);
					break;
				case 3:
					g.drawLine(x-4,y-2 ,x+13,y+36);		
					break;
				case 4:
					g.drawLine(x-1,y-1,x+15,y+41);	
					break;
				case 5:
					g.drawLine(x-3,y+1,x+11,y+39);	
					break;
				case 6:
					g.drawLine(x-1,y, x+26,y+40);	
					break;
				case 7:
					g.drawLine(x-1,y, x+33,y+36);	
					break;
				case 8:
					g.drawLine(x+5,y+11,x+41,y+29);	
					break;
				case 9:
					g.drawLine(x-1,y+13,x+34,y);	
					break;
				}
				break;	
			}
		}
		
		
	}

    /**
     * Renders one tick of the hero and advances its state machine. The switch on action picks a
     * pose from frame or from that action's own counter, draws it, and may move the view, change
     * xPosition or yPosition, set canvas flags, hit enemies or switch action. Returns false only
     * when an exception escapes the switch. frame++ and update() run after the try either way, so
     * a failing tick still advances.
     */
    public boolean draw(Graphics g) {
        boolean retVal = true;
        // only the actions that end in the rolling-ball animation set this
        boolean drawFallBall = false;
        try {
            // Scratch offsets are cleared first, so any frame that does not assign offX passes 0
            // to the scroll calls and requests no movement.
            changeX = 0;
            changeY = 0;
            offX = 0;
            switch (action) {
                // Every standing draw resets state left by other actions: the matrix and defence
                // counters, both matrix loop flags, canvas.checkHeroCollision and
                // canvas.wasHighJump. Those actions therefore start fresh the next time they are
                // entered.
                case ACTION_STAND:
                    matrixFrame = 1;
                    defenceFrame = 1;
                    isFirstLoopCompleted = false;
                    isSecondLoopCompleted = false;
                    canvas.checkHeroCollision = false;
                    canvas.wasHighJump = false;
                    // The canvas pendulum-hit flag is cleared whenever standing resumes.
                    if (canvas.pend_Hit_Hero) {
                        canvas.pend_Hit_Hero = false;
                    }

                    // The idle pose depends on facing: movDir 1 uses the top row of sheets 0 and
                    // 11, and every other value uses the lower row (source y 49 to 51).
                    switch (canvas.movDir) {
                        case 1:
                            // fallCollisionFlag is cleared right before checkBaseTileCollision, so
                            // only this call can set it. If it stays false there is no base tile
                            // below, and the hero switches to ACTION_FALL after drawing the
                            // airborne cell for this tick.
                            canvas.fallCollisionFlag = false;
                            canvas.checkBaseTileCollision();
                            if (!canvas.fallCollisionFlag) {
                                drawSpear(g, xPosition, yPosition, 7);
                                get_Image(g, xPosition, yPosition, image[0], 193, 0, 29, 49);
                                action = ACTION_FALL;
                            } else {
                                // Idle breathing: frames below 15 show the first pose one pixel
                                // down, and 15 and above show the second pose two pixels down. The
                                // hit width is fixed at 21 while standing, and canvas.isCutterHit
                                // is cleared on each standing draw.
                                if (frame < 15) {
                                    // With the spear, the line is drawn before the body. It sits
                                    // one pixel lower in the second pose so it follows the body.
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 26, xPosition + 35, yPosition + 26);
                                    }
                                    get_Image(g, xPosition, yPosition + 1, image[11], 0, 1, 17, 48);
                                    canvas.isCutterHit = false;
                                    width = 21;
                                } else {
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition, yPosition + 2, image[11], 90, 2, 16, 47);
                                    canvas.isCutterHit = false;
                                    width = 21;
                                }
                            }
                            // Frame wraps at 30. That draw still shows the second pose, then frame
                            // becomes 1, and the ++ at the end of draw makes it 2, so after the
                            // first pass the idle loop runs over frames 2 to 30.
                            if (frame >= 30) {
                                frame = 1;
                            }
                            walkFlag = false;
                            break;

                        // Mirror of the facing-1 branch, taking the same cells from the lower
                        // sheet row (source y 49 to 51).
                        default:
                            canvas.fallCollisionFlag = false;
                            canvas.checkBaseTileCollision();
                            if (!canvas.fallCollisionFlag) {
                                drawSpear(g, xPosition, yPosition, 7);
                                get_Image(g, xPosition, yPosition, image[0], 193, 49, 29, 49);
                                action = ACTION_FALL;
                            } else {
                                if (frame < 15) {
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 26, xPosition + 35, yPosition + 26);
                                    }
                                    get_Image(g, xPosition, yPosition + 1, image[11], 0, 50, 17, 48);
                                    canvas.isCutterHit = false;
                                    width = 21;
                                } else {
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition, yPosition + 2, image[11], 90, 51, 16, 47);
                                    canvas.isCutterHit = false;
                                    width = 21;
                                }
                            }
                            if (frame >= 30) {
                                frame = 1;
                            }
                            walkFlag = false;
                            break;

                    }
                    break;

                // One walk step lasts 15 frames. xPosition is not changed here; the small pose
                // offsets only move the drawing by a pixel or two. At frame 16 the default branch
                // resets frame to 1 and stands, so a walk started at frame 1 gives one 15-frame
                // step per entry into this action.
                case ACTION_WALK:
                    // Clears the collided flag of enemy slot 9 whenever walking, if that slot is
                    // filled. ACTION_USE_SPEAR takes its thrust path only while this flag is
                    // false.
                    if (canvas.enemyArray[9] != null) {
                        canvas.enemyArray[9].collided = false;
                    }
                    switch (canvas.movDir) {
                        case 1:
                            // Frames map onto five poses in runs of 2, 2, 3, 4 and 4. The spear
                            // line moves between y+27 and y+26 to track the body's height in each
                            // cell.
                            switch (frame) {
                                case 1:
                                case 2:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition, yPosition + 1, image[11], 0, 1, 17, 48);
                                    break;

                                case 3:
                                case 4:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition - 1, yPosition + 1, image[11], 18, 1, 18, 48);
                                    break;

                                case 5:
                                case 6:
                                case 7:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 26, xPosition + 35, yPosition + 26);
                                    }
                                    get_Image(g, xPosition - 2, yPosition + 1 - 1, image[11], 36, 0, 16, 49);
                                    break;

                                // Frame 8 clears walkFlag and then falls through to draw the same
                                // cell as frames 9 to 11.
                                case 8:
                                    walkFlag = false;
                                case 9:
                                case 10:
                                case 11:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 26, xPosition + 35, yPosition + 26);
                                    }
                                    get_Image(g, xPosition - 2, yPosition + 1 - 1, image[11], 53, 0, 17, 49);
                                    break;

                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition, yPosition + 1, image[11], 71, 1, 18, 48);
                                    break;

                                // Past frame 15 the step ends: frame is reset, the hero stands,
                                // canvas.isHideNotify is cleared, and the last walk cell is drawn
                                // once more for this tick.
                                default:
                                    frame = 1;
                                    action = ACTION_STAND;
                                    walkFlag = false;
                                    canvas.isHideNotify = false;
                                    get_Image(g, xPosition, yPosition + 1, image[11], 71, 1, 18, 48);
                                    break;
                            }
                            break;

                        // Other facings walk with the lower sheet row. walkFlag is cleared at
                        // frame 7 here, and on frames 3 to 4 and 8 to 11 the spear line shifts
                        // five pixels left (x-20 to x+30).
                        default:
                            switch (frame) {
                                case 1:
                                case 2:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition, yPosition + 1, image[11], 0, 50, 17, 48);
                                    break;

                                case 3:
                                case 4:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 20, yPosition + 27, xPosition + 30, yPosition + 27);
                                    }
                                    get_Image(g, xPosition, yPosition + 1, image[11], 17, 50, 17, 48);
                                    break;

                                case 5:
                                case 6:
                                case 7:
                                    if (frame == 7) {
                                        walkFlag = false;
                                    }
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition + 2, yPosition + 1 - 1, image[11], 36, 49, 16, 49);
                                    break;

                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 20, yPosition + 26, xPosition + 30, yPosition + 26);
                                    }
                                    get_Image(g, xPosition + 2, yPosition + 1 - 1, image[11], 52, 49, 17, 49);
                                    break;

                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    if (canvas.isSpearTaken) {
                                        g.setColor(0);
                                        g.drawLine(xPosition - 15, yPosition + 27, xPosition + 35, yPosition + 27);
                                    }
                                    get_Image(g, xPosition - 1, yPosition + 1, image[11], 70, 50, 18, 48);
                                    break;

                                // walkFlag was already cleared at frame 7 of this step, so this
                                // end resets only frame, action and isHideNotify.
                                default:
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isHideNotify = false;
                                    get_Image(g, xPosition - 1, yPosition + 1, image[11], 70, 50, 18, 48);
                                    break;
                            }
                            break;

                    }
                    break;

                // The high jump is a 16-frame arc. On frames 1, 5, 8, 11 and 16 yPosition changes
                // by −15, −18, −7, +9 and +3, and the view moves by offX unless
                // canvas.jumpSideCollision is set. Facing 1 scrolls 1+2+7+14+4 = 28 pixels and the
                // other facing −9−10−3−3−3 = −28. The hero ends 28 pixels higher, and the next
                // ACTION_STAND ground check decides whether that height holds or becomes a fall.
                case ACTION_JUMP:
                    switch (canvas.movDir) {
                        case 1:
                            switch (frame) {
                                case 1:
                                    drawSpear(g, xPosition, yPosition, 1);
                                    get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                                    // A side collision during the jump zeroes this frame's
                                    // horizontal push, so the arc carries on vertically with no
                                    // scroll.
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 1;
                                    }
                                    // This pattern repeats throughout draw. The canvas is asked to
                                    // move its view by offX, and other sprites are shifted by
                                    // −offX through otherSpriteMove only when
                                    // settingScreenPosition returns true. The hero's own xPosition
                                    // is not changed by it.
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }

                                    // Take-off lift of 15 pixels. Frames 2 to 4 then hold the
                                    // rising cell without moving.
                                    yPosition = yPosition - 15;
                                    break;

                                case 2:
                                case 3:
                                case 4:
                                    drawSpear(g, xPosition, yPosition, 7);
                                    get_Image(g, xPosition, yPosition, image[0], 193, 0, 29, 49);
                                    break;

                                case 5:
                                    drawSpear(g, xPosition, yPosition, 7);
                                    get_Image(g, xPosition, yPosition, image[0], 193, 0, 29, 49);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 2;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    // Second and largest lift, 18 pixels, at the same moment as a
                                    // 2-pixel push.
                                    yPosition -= 18;
                                    break;

                                case 6:
                                case 7:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
                                    break;

                                case 8:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 7;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    // Last lift, 7 pixels. The hero is now 40 pixels above its
                                    // start.
                                    yPosition -= 7;
                                    break;

                                case 9:
                                case 10:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
                                    break;

                                case 11:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 1, 35, 48);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 14;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    // Descent begins. The +9 here and the +3 at frame 16 bring
                                    // back 12 of the 40 pixels gained.
                                    yPosition += 9;
                                    break;

                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    drawSpear(g, xPosition, yPosition, 9);
                                    get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
                                    break;

                                case 16:
                                    drawSpear(g, xPosition, yPosition, 9);
                                    get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 4;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition += 3;

                                    // Frame 16 ends the jump: the jump flags and jumpSideCollision
                                    // are cleared and canvas.wasHighJump is set. ACTION_DIE_SPIKE
                                    // reads wasHighJump, and the next standing draw clears it.
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isHighJump = false;
                                    canvas.jumpSideCollision = false;
                                    canvas.wasHighJump = true;
                                    break;

                                // Reached only when frame is outside 1 to 16 on entry. It ends the
                                // jump without the final move and without setting wasHighJump.
                                default:
                                    drawSpear(g, xPosition, yPosition, 1);
                                    get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isHighJump = false;
                                    canvas.jumpSideCollision = false;
                                    break;

                            }
                            break;

                        // The other facing uses the same frame timing and vertical steps, with
                        // pushes of −9, −10, −3, −3 and −3 and cells from the lower sheet row.
                        default:
                            switch (frame) {
                                case 1:
                                    drawSpear(g, xPosition, yPosition, 1);
                                    get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -9;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition = yPosition - 15;
                                    break;

                                case 2:
                                case 3:
                                case 4:
                                    drawSpear(g, xPosition, yPosition, 7);
                                    get_Image(g, xPosition, yPosition, image[0], 193, 49, 29, 49);
                                    break;

                                case 5:
                                    drawSpear(g, xPosition, yPosition, 7);
                                    get_Image(g, xPosition, yPosition, image[0], 193, 49, 29, 49);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -10;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition -= 18;
                                    break;

                                case 6:
                                case 7:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
                                    break;

                                case 8:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -3;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition -= 7;
                                    break;

                                case 9:
                                case 10:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
                                    break;

                                case 11:
                                    drawSpear(g, xPosition, yPosition, 8);
                                    get_Image(g, xPosition, yPosition, image[0], 222, 50, 35, 48);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -3;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition += 9;
                                    break;

                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    drawSpear(g, xPosition, yPosition, 9);
                                    get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
                                    break;

                                case 16:
                                    drawSpear(g, xPosition, yPosition, 9);
                                    get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -3;
                                    }
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition += 3;

                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isHighJump = false;
                                    canvas.jumpSideCollision = false;
                                    canvas.wasHighJump = true;
                                    break;

                                default:
                                    drawSpear(g, xPosition, yPosition, 1);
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

                // The long jump is a 15-frame leap. Pushes on frames 3, 6, 9, 12 and 15 are 4, 17,
                // 20, 18 and 8 pixels, negated for the other facing, 67 in all. yPosition rises 8
                // at frame 3 and drops 8 at frame 12, so the hero lands at its take-off height.
                // jumpSideCollision zeroes every push, and frame 15 clears isJump, isLongJump and
                // jumpSideCollision and stands.
                case ACTION_LONGJUMP:
                    switch (canvas.movDir) {
                        case 1:
                            switch (frame) {
                                case 1:
                                case 2:
                                    drawSpear(g, xPosition, yPosition, 1);
                                    // For facing 1, the draw offsets (+2, −5, −14, −18, −8) only
                                    // place the wider leap cells over the body; they do not move
                                    // the hero.
                                    get_Image(g, xPosition + 2, yPosition, image[0], 21, 0, 21, 47);
                                    break;

                                // First push of the leap and its only lift: 4 pixels forward and 8
                                // up.
                                case 3:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 4;
                                    }
                                    drawSpear(g, xPosition, yPosition, 2);
                                    get_Image(g, xPosition + 2, yPosition, image[0], 21, 0, 21, 47);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition -= 8;
                                    break;

                                case 4:
                                case 5:
                                    drawSpear(g, xPosition, yPosition, 3);
                                    get_Image(g, xPosition - 5, yPosition, image[0], 42, 0, 36, 49);
                                    break;

                                case 6:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 17;
                                    }
                                    drawSpear(g, xPosition, yPosition, 3);
                                    get_Image(g, xPosition - 5, yPosition, image[0], 42, 0, 36, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    break;

                                case 7:
                                case 8:
                                    drawSpear(g, xPosition, yPosition, 4);
                                    get_Image(g, xPosition - 14, yPosition, image[0], 78, 0, 44, 45);
                                    break;

                                case 9:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 20;
                                    }
                                    drawSpear(g, xPosition, yPosition, 4);
                                    get_Image(g, xPosition - 14, yPosition, image[0], 78, 0, 44, 45);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    break;

                                case 10:
                                case 11:
                                    drawSpear(g, xPosition, yPosition, 5);
                                    get_Image(g, xPosition - 18, yPosition, image[0], 122, 0, 42, 49);
                                    break;

                                // Fourth push, 18 pixels, together with the 8-pixel drop that
                                // returns yPosition to its take-off value.
                                case 12:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 18;
                                    }
                                    drawSpear(g, xPosition, yPosition, 5);
                                    get_Image(g, xPosition - 18, yPosition, image[0], 122, 0, 42, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition += 8;
                                    break;

                                case 13:
                                case 14:
                                    drawSpear(g, xPosition, yPosition, 6);
                                    get_Image(g, xPosition - 8, yPosition, image[0], 164, 0, 29, 49);
                                    break;

                                // Final 8-pixel push, then the jump flags are cleared and the hero
                                // stands with frame 1, which draw's ++ turns into 2.
                                case 15:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = 8;
                                    }
                                    drawSpear(g, xPosition, yPosition, 6);
                                    get_Image(g, xPosition - 8, yPosition, image[0], 164, 0, 29, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY + 0)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isLongJump = false;
                                    canvas.jumpSideCollision = false;
                                    break;

                                default:
                                    drawSpear(g, xPosition, yPosition, 1);
                                    get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isLongJump = false;
                                    canvas.jumpSideCollision = false;
                                    break;

                            }
                            break;

                        // The other facing draws every cell at xPosition itself, with no
                        // horizontal pose offsets, using the lower sheet row.
                        default:
                            switch (frame) {
                                case 1:
                                case 2:
                                    drawSpear(g, xPosition, yPosition, 2);
                                    get_Image(g, xPosition, yPosition, image[0], 21, 49, 21, 47);
                                    break;

                                case 3:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -4;
                                    }
                                    drawSpear(g, xPosition, yPosition, 2);
                                    get_Image(g, xPosition, yPosition, image[0], 21, 49, 21, 47);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY - 0)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition -= 8;
                                    break;

                                case 4:
                                case 5:
                                    drawSpear(g, xPosition, yPosition, 3);
                                    get_Image(g, xPosition, yPosition, image[0], 42, 49, 36, 49);
                                    break;

                                case 6:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -17;
                                    }
                                    drawSpear(g, xPosition, yPosition, 3);
                                    get_Image(g, xPosition, yPosition, image[0], 42, 49, 36, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    break;

                                case 7:
                                case 8:
                                    drawSpear(g, xPosition, yPosition, 4);
                                    get_Image(g, xPosition, yPosition, image[0], 78, 49, 44, 45);
                                    break;

                                case 9:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -20;
                                    }
                                    drawSpear(g, xPosition, yPosition, 4);
                                    get_Image(g, xPosition, yPosition, image[0], 78, 49, 44, 45);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    break;

                                case 10:
                                case 11:
                                    drawSpear(g, xPosition, yPosition, 5);
                                    get_Image(g, xPosition, yPosition, image[0], 122, 49, 42, 49);
                                    break;

                                case 12:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -18;
                                    }
                                    drawSpear(g, xPosition, yPosition, 5);
                                    get_Image(g, xPosition, yPosition, image[0], 122, 49, 42, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    yPosition += 8;
                                    break;

                                case 13:
                                case 14:
                                    drawSpear(g, xPosition, yPosition, 6);
                                    get_Image(g, xPosition, yPosition, image[0], 164, 49, 29, 49);
                                    break;

                                case 15:
                                    if (canvas.jumpSideCollision) {
                                        offX = 0;
                                    } else {
                                        offX = -8;
                                    }
                                    drawSpear(g, xPosition, yPosition, 6);
                                    get_Image(g, xPosition, yPosition, image[0], 164, 49, 29, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                        canvas.otherSpriteMove(-offX, 0);
                                    }
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isLongJump = false;
                                    canvas.jumpSideCollision = false;
                                    break;

                                default:
                                    drawSpear(g, xPosition, yPosition, 1);
                                    get_Image(g, xPosition, yPosition, image[0], 0, 49, 21, 49);
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isJump = false;
                                    canvas.isLongJump = false;
                                    canvas.jumpSideCollision = false;
                                    break;

                            }
                            break;

                    }
                    break;

                // Running loops frames 1 to 10 and moves neither the view nor xPosition in this
                // branch; walkFlag is cleared on every run draw. Past 10, the default resets frame
                // to 1 and redraws the last stride, and draw's ++ makes it 2, so later laps run
                // over frames 2 to 11.
                case ACTION_RUN:
                    walkFlag = false;
                    switch (canvas.movDir) {
                        case 1:
                            switch (frame) {
                                case 1:
                                case 2:
                                case 3:
                                    // The spear and the body share the same shifted origin, so
                                    // drawSpear receives the shifted x too.
                                    drawSpear(g, xPosition + 4, yPosition, 2);
                                    get_Image(g, xPosition + 4, yPosition, image[0], 21, 0, 21, 47);
                                    break;

                                case 4:
                                case 5:
                                    drawSpear(g, xPosition - 4, yPosition, 3);
                                    get_Image(g, xPosition - 4, yPosition, image[0], 42, 0, 36, 49);
                                    break;

                                case 6:
                                case 7:
                                    drawSpear(g, xPosition - 11, yPosition, 4);
                                    get_Image(g, xPosition - 11, yPosition, image[0], 78, 0, 44, 45);
                                    break;

                                case 8:
                                case 9:
                                    drawSpear(g, xPosition - 14, yPosition, 5);
                                    get_Image(g, xPosition - 14, yPosition, image[0], 122, 0, 42, 49);
                                    break;

                                case 10:
                                    drawSpear(g, xPosition - 7, yPosition - 1, 6);
                                    get_Image(g, xPosition - 7, yPosition - 1, image[0], 164, 0, 29, 49);
                                    break;

                                // Loop restart: frame becomes 1 here and 2 after draw's ++, while
                                // the last stride cell is drawn again for this tick.
                                default:
                                    frame = 1;
                                    drawSpear(g, xPosition - 7, yPosition - 1, 6);
                                    get_Image(g, xPosition - 7, yPosition - 1, image[0], 164, 0, 29, 49);
                                    break;

                            }
                            break;

                        // The lower-row run uses smaller draw offsets (0, −5, −6, −3, 0) than
                        // facing 1 for the same cells.
                        default:
                            switch (frame) {
                                case 1:
                                case 2:
                                case 3:
                                    drawSpear(g, xPosition, yPosition, 2);
                                    get_Image(g, xPosition, yPosition, image[0], 21, 49, 21, 47);
                                    break;

                                case 4:
                                case 5:
                                    drawSpear(g, xPosition - 5, yPosition, 3);
                                    get_Image(g, xPosition - 5, yPosition, image[0], 42, 49, 36, 49);
                                    break;

                                case 6:
                                case 7:
                                    drawSpear(g, xPosition - 6, yPosition, 4);
                                    get_Image(g, xPosition - 6, yPosition, image[0], 78, 49, 44, 45);
                                    break;

                                case 8:
                                case 9:
                                    drawSpear(g, xPosition - 3, yPosition, 5);
                                    get_Image(g, xPosition - 3, yPosition, image[0], 122, 49, 42, 49);
                                    break;

                                case 10:
                                    drawSpear(g, xPosition, yPosition - 1, 6);
                                    get_Image(g, xPosition, yPosition - 1, image[0], 164, 49, 29, 49);
                                    break;

                                default:
                                    frame = 1;
                                    drawSpear(g, xPosition, yPosition - 1, 6);
                                    get_Image(g, xPosition, yPosition - 1, image[0], 164, 49, 29, 49);
                                    break;

                            }
                            break;

                    }
                    break;

                // Falling holds one descent cell per facing. If canvas.isOnBox is set, the view is
                // nudged once, +10 for movDir 1 and −10 otherwise, and the flag is cleared so the
                // nudge does not repeat.
                case ACTION_FALL:
                    switch (canvas.movDir) {
                        case 1:
                            if (canvas.isOnBox) {
                                canvas.isOnBox = false;
                                if (canvas.settingScreenPosition(canvas.viewX + 10, canvas.viewY)) {
                                    canvas.otherSpriteMove(-10, 0);
                                }
                            }
                            // The frame switch has only a default, so the pose never changes and
                            // frame is pinned at 1 (2 after draw's ++).
                            switch (frame) {
                                default:
                                    get_Image(g, xPosition, yPosition, image[0], 257, 2, 29, 47);
                                    frame = 1;
                                    break;

                            }
                            break;

                        default:
                            if (canvas.isOnBox) {
                                canvas.isOnBox = false;
                                if (canvas.settingScreenPosition(canvas.viewX - 10, canvas.viewY)) {
                                    canvas.otherSpriteMove(10, 0);
                                }
                            }
                            switch (frame) {
                                default:
                                    get_Image(g, xPosition, yPosition, image[0], 257, 51, 29, 47);
                                    frame = 1;
                                    break;

                            }
                            break;

                    }

                    // The same clear-then-check pattern as standing. The fall ends on the first
                    // draw in which checkBaseTileCollision sets the flag.
                    canvas.fallCollisionFlag = false;
                    canvas.checkBaseTileCollision();
                    if (canvas.fallCollisionFlag) {
                        action = ACTION_STAND;
                        // Landing resumes standing at frame 7, which draw's ++ makes 8, inside the
                        // first idle pose.
                        frame = 7;
                    }
                    break;

                // An 18-frame kick. The hit box heroX/heroY/heroW/heroH is zeroed on every frame
                // and filled only on frames 11 to 14, at the cell drawn there.
                // canvas.checkHeroCollision is on from frame 11 and off from frame 15. Frame 19
                // clears isJump and stands.
                case SIDE_KICK:
                    heroX = 0;
                    heroY = 0;
                    heroW = 0;
                    heroH = 0;
                    switch (frame) {
                        case 1:
                        case 2:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition, image[0], 21, 0, 21, 47);
                            break;

                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition + 2, image[5], 0, 0, 25, 49);
                            break;

                        case 7:
                            // Sound 6 plays once, at frame 7, which then falls through to share
                            // the frame-8 cell.
                            canvas.playSound(6);
                        case 8:
                            get_Image(g, xPosition, yPosition, image[0], 42, 0, 36, 49);
                            break;

                        case 9:
                        case 10:
                            get_Image(g, xPosition, yPosition - 1, image[5], 25, 0, 36, 42);
                            break;

                        // Frame 11 turns collision checking on and falls through to the frame-12
                        // cell. That cell is lifted 12 pixels and publishes a 36×42 hit box at the
                        // same spot.
                        case 11:
                            canvas.checkHeroCollision = true;
                        case 12:
                            get_Image(g, xPosition, yPosition - 12, image[5], 25, 0, 36, 42);
                            heroX = xPosition;
                            heroY = yPosition - 12;
                            heroW = 36;
                            heroH = 42;
                            break;

                        case 13:
                            // Damage is applied on this single frame only, so one kick counts at
                            // most one hit per enemy slot. enemyHitCounter applies each slot's own
                            // range and damage rules; the empty-slot test is repeated there.
                            for (int i = 0; i < GameCanvas.TOTAL_ENEMY; i++) {
                                if (canvas.enemyArray[i] != null) {
                                    enemyHitCounter(i);
                                }
                            }
                        case 14:
                            get_Image(g, xPosition, yPosition - 10, image[5], 61, 0, 38, 38);
                            heroX = xPosition;
                            heroY = yPosition - 10;
                            heroW = 38;
                            heroH = 38;
                            break;

                        // Frame 15 turns collision checking off. Frames 15 to 18 are recovery
                        // cells with no hit box.
                        case 15:
                            canvas.checkHeroCollision = false;
                        case 16:
                            get_Image(g, xPosition, yPosition - 6, image[5], 0, 49, 36, 29);
                            break;

                        case 17:
                        case 18:
                            get_Image(g, xPosition, yPosition + 3, image[5], 36, 49, 27, 40);
                            break;

                        default:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // A 15-frame roll. The view steps −3, +13, +17, +18 and −5 on frames 1, 7, 9, 13
                // and 15, 40 pixels in all. checkHeroCollision is raised on frames 2, 4, 6, 8, 10
                // and 12 and cleared at 13. The hit box is set on frames 10 to 12, and frame 16
                // stands.
                case ACTION_FOR_ROLLING:
                    heroX = 0;
                    heroY = 0;
                    heroW = 0;
                    heroH = 0;
                    switch (frame) {
                        case 1:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            if (canvas.settingScreenPosition(canvas.viewX - 3, canvas.viewY)) {
                                canvas.otherSpriteMove(3, 0);
                            }
                            break;

                        case 2:
                            canvas.checkHeroCollision = true;
                            get_Image(g, xPosition, yPosition + 15, image[4], 0, 0, 27, 35);
                            break;

                        case 3:
                            get_Image(g, xPosition, yPosition + 15, image[4], 0, 0, 27, 35);
                            if (canvas.settingScreenPosition(canvas.viewX - 0, canvas.viewY)) {
                                canvas.otherSpriteMove(0, 0);
                            }
                            break;

                        case 4:
                            canvas.checkHeroCollision = true;
                            get_Image(g, xPosition, yPosition + 9, image[4], 30, 0, 23, 45);
                            break;

                        case 5:
                            canvas.playSound(6);
                            get_Image(g, xPosition, yPosition + 9, image[4], 30, 0, 23, 45);
                            if (canvas.settingScreenPosition(canvas.viewX - 0, canvas.viewY)) {
                                canvas.otherSpriteMove(0, 0);
                            }
                            break;

                        case 6:
                            canvas.checkHeroCollision = true;
                            get_Image(g, xPosition, yPosition, image[4], 55, 0, 33, 51);
                            break;

                        case 7:
                            get_Image(g, xPosition, yPosition, image[4], 55, 0, 33, 51);
                            if (canvas.settingScreenPosition(canvas.viewX + 13, canvas.viewY)) {
                                canvas.otherSpriteMove(-13, 0);
                            }
                            break;

                        case 8:
                            canvas.checkHeroCollision = true;
                            get_Image(g, xPosition, yPosition + 1, image[4], 92, 0, 20, 43);
                            break;

                        case 9:
                            get_Image(g, xPosition, yPosition + 1, image[4], 92, 0, 20, 43);
                            if (canvas.settingScreenPosition(canvas.viewX + 17, canvas.viewY)) {
                                canvas.otherSpriteMove(-17, 0);
                            }
                            break;

                        // Frames 10 and 11 publish a 29×21 box at yPosition+1; frame 12 widens it
                        // to 45×21 at yPosition+5.
                        case 10:
                            canvas.checkHeroCollision = true;
                        case 11:
                            get_Image(g, xPosition, yPosition + 1, image[4], 114, 25, 28, 23);
                            heroX = xPosition;
                            heroY = yPosition + 1;
                            heroW = 29;
                            heroH = 21;
                            break;

                        case 12:
                            canvas.checkHeroCollision = true;
                            get_Image(g, xPosition, yPosition + 5, image[4], 114, 0, 44, 24);
                            heroX = xPosition;
                            heroY = yPosition + 5;
                            heroW = 45;
                            heroH = 21;
                            // Only enemy slot 1 is hit by the roll, and only on frame 12. For that
                            // slot, enemyHitCounter marks the last hit and clears
                            // jumpSideCollision without any distance check.
                            enemyHitCounter(1);
                            break;

                        case 13:
                            // Collision checking stops here, on the frame that makes the largest
                            // view step of the roll (18 pixels).
                            canvas.checkHeroCollision = false;
                            get_Image(g, xPosition, yPosition + 5, image[4], 114, 0, 44, 24);
                            if (canvas.settingScreenPosition(canvas.viewX + 18, canvas.viewY)) {
                                canvas.otherSpriteMove(-18, 0);
                            }
                            break;

                        case 14:
                            get_Image(g, xPosition, yPosition + 12, image[4], 0, 0, 27, 35);
                            break;

                        case 15:
                            get_Image(g, xPosition, yPosition + 12, image[4], 0, 0, 27, 35);
                            if (canvas.settingScreenPosition(canvas.viewX - 5, canvas.viewY)) {
                                canvas.otherSpriteMove(5, 0);
                            }
                            break;

                        default:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // A 17-frame kick. Frame 6 hits every occupied enemy slot once and falls through
                // to frame 7, and a 40×28 hit box at yPosition+10 is set on frames 6 to 9.
                // Collision checking runs from frame 6 to frame 9, and frame 18 stands.
                // ACTION_PUNCH switches to this action, with frame 1, once enough strikes have
                // landed.
                case ACTION_ROUNDKICK:
                    heroX = 0;
                    heroY = 0;
                    heroW = 0;
                    heroH = 0;
                    switch (frame) {
                        case 1:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition, image[0], 21, 0, 21, 47);
                            break;

                        case 4:
                        case 5:
                            get_Image(g, xPosition, yPosition + 2, image[3], 0, 0, 21, 47);
                            break;

                        case 6:
                            canvas.checkHeroCollision = true;
                            for (int i = 0; i < GameCanvas.TOTAL_ENEMY; i++) {
                                if (canvas.enemyArray[i] != null) {
                                    enemyHitCounter(i);
                                }
                            }
                        case 7:
                            get_Image(g, xPosition, yPosition + 13, image[3], 21, 0, 51, 36);
                            heroX = xPosition;
                            heroY = yPosition + 10;
                            heroW = 40;
                            heroH = 28;
                            break;

                        case 8:
                            // Sound 6 at frame 8 falls through to the frame-9 cell. The hit box
                            // stays the same 40×28 as on frames 6 and 7, though this cell is drawn
                            // two pixels lower.
                            canvas.playSound(6);
                        case 9:
                            get_Image(g, xPosition, yPosition + 15, image[3], 72, 0, 47, 34);
                            heroX = xPosition;
                            heroY = yPosition + 10;
                            heroW = 40;
                            heroH = 28;
                            break;

                        // Frame 10 ends collision checking; frames 10 to 17 are recovery cells
                        // without a hit box.
                        case 10:
                            canvas.checkHeroCollision = false;
                        case 11:
                            get_Image(g, xPosition, yPosition + 13, image[3], 119, 0, 34, 36);
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            get_Image(g, xPosition, yPosition + 4, image[3], 153, 0, 21, 45);
                            break;

                        default:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // Dodge lasting 15 frames, with sound 6 at frame 1 and the same slot-5 cell drawn
                // 8 pixels lower from frame 6. Frame 16 clears canvas.isHeroHurted and stands.
                // This action sets no hit box and does not scroll.
                case ACTION_FOR_GUNENEMY:
                    switch (frame) {
                        case 1:
                            canvas.playSound(6);
                            get_Image(g, xPosition, yPosition, image[0], 122, 0, 42, 49);
                            break;

                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            get_Image(g, xPosition, yPosition, image[5], 63, 49, 21, 36);
                            break;

                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            get_Image(g, xPosition, yPosition + 8, image[5], 63, 49, 21, 36);
                            break;

                        case 15:
                            get_Image(g, xPosition, yPosition + 8, image[5], 63, 49, 21, 36);
                            break;

                        default:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isHeroHurted = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // Punch combo driven by punchFrame, which each case advances itself; frame still
                // increments but is not read here. Frames 1 to 13 throw the first punch, with its
                // strike on 9. At 13 a set punchFlag continues to the second punch (14 to 21,
                // strike on 17); otherwise punchFrame jumps to 22 and the default ends the combo.
                // Frame 21 likewise loops back to 6 or ends.
                case ACTION_PUNCH:
                    heroX = 0;
                    heroY = 0;
                    heroW = 0;
                    heroH = 0;
                    switch (punchFrame) {
                        case 1:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            // View steps in the combo: +3 at 1, −1 at 5, +12 at the strike and −1
                            // at 13. Each later punch adds +12 and −1, so every further strike
                            // drifts the view 11 pixels.
                            if (canvas.settingScreenPosition(canvas.viewX + 3, canvas.viewY)) {
                                canvas.otherSpriteMove(-3, 0);
                            }
                            punchFrame++;
                            break;

                        case 2:
                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition + 3, image[3], 0, 47, 21, 45);
                            punchFrame++;
                            break;

                        case 5:
                            get_Image(g, xPosition, yPosition + 3, image[3], 0, 47, 21, 45);
                            if (canvas.settingScreenPosition(canvas.viewX - 1, canvas.viewY)) {
                                canvas.otherSpriteMove(1, 0);
                            }
                            punchFrame++;
                            break;

                        case 6:
                        case 7:
                        case 8:
                            get_Image(g, xPosition, yPosition + 3, image[3], 21, 47, 44, 45);
                            punchFrame++;
                            break;

                        case 9:
                            get_Image(g, xPosition, yPosition + 3, image[3], 21, 47, 44, 45);
                            if (canvas.settingScreenPosition(canvas.viewX + 12, canvas.viewY)) {
                                canvas.otherSpriteMove(-12, 0);
                            }
                            // Strike logic. punchFlag is cleared first, so the combo continues
                            // only if it is set again before frame 13 or 21. Then one enemy takes
                            // the hit: slot 6 if filled, otherwise slot 8.
                            canvas.punchFlag = false;
                            // Slot 6 loses 4 life per strike while above 4. On its eleventh
                            // counted hit (hitCounter > 10) the combo hands off to
                            // ACTION_ROUNDKICK with frame 1.
                            if (canvas.enemyArray[6] != null) {
                                canvas.enemyArray[6].hitCounter++;
                                if (canvas.enemyArray[6].enemyLife > 4) {
                                    canvas.enemyArray[6].enemyLife -= 4;
                                }
                                if (canvas.enemyArray[6].hitCounter > 10) {
                                    canvas.punchFlag = false;
                                    frame = 1;
                                    action = ACTION_ROUNDKICK;
                                    // punchFrame 0 becomes 1 after the ++ below, so the next punch
                                    // combo starts from its first cell.
                                    punchFrame = 0;
                                }
                            } else if (canvas.enemyArray[8] != null) {
                                canvas.enemyArray[8].hitCounter++;
                                if (canvas.enemyArray[8].isQTEUsed) {
                                    if (canvas.enemyArray[8].enemyLife > 10) {
                                        canvas.enemyArray[8].enemyLife = 0;
                                    }
                                } else if (canvas.enemyArray[8].enemyLife > 2) {
                                    canvas.enemyArray[8].enemyLife -= 2;
                                }
                                if (canvas.enemyArray[8].hitCounter > 20) {
                                    canvas.enemyArray[8].isPunchtoRoundKick = true;
                                    canvas.enemyArray[8].showButton = true;
                                }
                                if (canvas.enemyArray[8].hitCounter > 40) {
                                    canvas.punchFlag = false;
                                    frame = 1;
                                    action = ACTION_ROUNDKICK;
                                    punchFrame = 0;
                                }
                            }
                            punchFrame++;
                            break;

                        case 10:
                        case 11:
                        case 12:
                            get_Image(g, xPosition, yPosition + 3, image[3], 0, 47, 21, 45);
                            punchFrame++;
                            break;

                        case 13:
                            get_Image(g, xPosition, yPosition + 3, image[3], 0, 47, 21, 45);
                            if (canvas.settingScreenPosition(canvas.viewX - 1, canvas.viewY)) {
                                canvas.otherSpriteMove(1, 0);
                            }
                            punchFrame++;
                            // The ++ above is overwritten. punchFlag chooses between the second
                            // punch at 14 and the end at 22.
                            if (canvas.punchFlag) {
                                punchFrame = 14;
                            } else {
                                punchFrame = 22;
                            }
                            break;

                        case 14:
                        case 15:
                        case 16:
                            get_Image(g, xPosition, yPosition + 3, image[3], 65, 47, 47, 45);
                            punchFrame++;
                            break;

                        case 17:
                            get_Image(g, xPosition, yPosition + 3, image[3], 65, 47, 47, 45);
                            if (canvas.settingScreenPosition(canvas.viewX + 12, canvas.viewY)) {
                                canvas.otherSpriteMove(-12, 0);
                            }
                            // The second strike repeats the first strike's damage and hand-off
                            // rules exactly, with the same view step of +12.
                            canvas.punchFlag = false;
                            if (canvas.enemyArray[6] != null) {
                                canvas.enemyArray[6].hitCounter++;
                                if (canvas.enemyArray[6].enemyLife > 4) {
                                    canvas.enemyArray[6].enemyLife -= 4;
                                }
                                if (canvas.enemyArray[6].hitCounter > 10) {
                                    canvas.punchFlag = false;
                                    frame = 1;
                                    action = ACTION_ROUNDKICK;
                                    punchFrame = 0;
                                }
                            } else if (canvas.enemyArray[8] != null) {
                                canvas.enemyArray[8].hitCounter++;
                                if (canvas.enemyArray[8].isQTEUsed) {
                                    if (canvas.enemyArray[8].enemyLife > 10) {
                                        canvas.enemyArray[8].enemyLife = 0;
                                    }
                                } else if (canvas.enemyArray[8].enemyLife > 2) {
                                    canvas.enemyArray[8].enemyLife -= 2;
                                }
                                if (canvas.enemyArray[8].hitCounter > 20) {
                                    canvas.enemyArray[8].isPunchtoRoundKick = true;
                                    canvas.enemyArray[8].showButton = true;
                                }
                                if (canvas.enemyArray[8].hitCounter > 40) {
                                    canvas.punchFlag = false;
                                    frame = 1;
                                    action = ACTION_ROUNDKICK;
                                    punchFrame = 0;
                                }
                            }
                            punchFrame++;
                            break;

                        case 18:
                        case 19:
                        case 20:
                            get_Image(g, xPosition, yPosition + 3, image[3], 0, 47, 21, 45);
                            punchFrame++;
                            break;

                        case 21:
                            get_Image(g, xPosition, yPosition + 3, image[3], 0, 47, 21, 45);
                            if (canvas.settingScreenPosition(canvas.viewX - 1, canvas.viewY)) {
                                canvas.otherSpriteMove(1, 0);
                            }
                            punchFrame++;
                            // As at frame 13: a set punchFlag loops back to the first punch's
                            // strike run at 6, otherwise 22 ends the combo.
                            if (canvas.punchFlag) {
                                punchFrame = 6;
                            } else {
                                punchFrame = 22;
                            }
                            break;

                        // Any punchFrame outside 1 to 21, including 22, resets the combo:
                        // punchFrame goes back to 1, punchFlag is cleared and the hero stands.
                        default:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            canvas.punchFlag = false;
                            punchFrame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // A 19-frame kick, animated only for movDir 1. The view moves +10, −6, +3, +1, +1,
                // −1 and +9 on frames 1, 4, 7, 10, 13, 16 and 19, 17 pixels in all. No enemy is
                // damaged from this branch, and at frame 20 the hero stands with the cell drawn 2
                // pixels higher.
                case BACK_KICK:
                    switch (canvas.movDir) {
                        case 1:
                            switch (frame) {
                                case 1:
                                    get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                                    if (canvas.settingScreenPosition(canvas.viewX + 10, canvas.viewY)) {
                                        canvas.otherSpriteMove(-10, 0);
                                    }
                                    break;

                                case 2:
                                case 3:
                                    get_Image(g, xPosition, yPosition, image[6], 0, 0, 45, 21);
                                    break;

                                case 4:
                                    get_Image(g, xPosition, yPosition, image[6], 0, 0, 45, 21);
                                    if (canvas.settingScreenPosition(canvas.viewX - 6, canvas.viewY)) {
                                        canvas.otherSpriteMove(6, 0);
                                    }
                                    break;

                                case 5:
                                    // Sound 7 plays once at frame 5, which falls through to share
                                    // the frame-6 cell.
                                    canvas.playSound(7);
                                case 6:
                                    get_Image(g, xPosition, yPosition + 2, image[6], 19, 0, 30, 44);
                                    break;

                                case 7:
                                    get_Image(g, xPosition, yPosition + 2, image[6], 19, 0, 30, 44);
                                    if (canvas.settingScreenPosition(canvas.viewX + 3, canvas.viewY)) {
                                        canvas.otherSpriteMove(-3, 0);
                                    }
                                    break;

                                case 8:
                                case 9:
                                    get_Image(g, xPosition, yPosition + 4, image[6], 49, 0, 30, 38);
                                    break;

                                case 10:
                                    get_Image(g, xPosition, yPosition + 4, image[6], 49, 0, 30, 38);
                                    if (canvas.settingScreenPosition(canvas.viewX + 1, canvas.viewY)) {
                                        canvas.otherSpriteMove(-1, 0);
                                    }
                                    break;

                                case 11:
                                case 12:
                                    get_Image(g, xPosition, yPosition - 4, image[6], 79, 0, 49, 36);
                                    break;

                                case 13:
                                    get_Image(g, xPosition, yPosition - 4, image[6], 79, 0, 49, 36);
                                    if (canvas.settingScreenPosition(canvas.viewX + 1, canvas.viewY)) {
                                        canvas.otherSpriteMove(-1, 0);
                                    }
                                    break;

                                case 14:
                                case 15:
                                    get_Image(g, xPosition, yPosition, image[6], 128, 0, 45, 38);
                                    break;

                                case 16:
                                    get_Image(g, xPosition, yPosition, image[6], 128, 0, 45, 38);
                                    if (canvas.settingScreenPosition(canvas.viewX - 1, canvas.viewY)) {
                                        canvas.otherSpriteMove(1, 0);
                                    }
                                    break;

                                case 17:
                                case 18:
                                    get_Image(g, xPosition, yPosition - 1, image[6], 173, 0, 36, 32);
                                    break;

                                case 19:
                                    get_Image(g, xPosition, yPosition - 1, image[6], 173, 0, 36, 32);
                                    if (canvas.settingScreenPosition(canvas.viewX + 9, canvas.viewY)) {
                                        canvas.otherSpriteMove(-9, 0);
                                    }
                                    break;

                                default:
                                    get_Image(g, xPosition, yPosition - 2, image[0], 0, 0, 21, 49);
                                    canvas.isJump = false;
                                    frame = 1;
                                    action = ACTION_STAND;
                                    break;
                            }
                            break;

                        // Other facings have no back-kick frames here.
                        default:
                            break;
                    }
                    break;

                // Spear attack whose flow depends on enemy slot 9. If that slot is empty the hero
                // stands at once. While the enemy's collided flag is false, the thrust runs 38
                // frames, hitting every occupied slot on each frame from 17 to 38. Once collided
                // is true, the hero holds the end cell while the enemy's sideKick_Die_frame is 1
                // to 4, and stands when it reaches 8 or more.
                case ACTION_USE_SPEAR:
                    heroX = 0;
                    heroY = 0;
                    heroW = 0;
                    heroH = 0;
                    try {
                        if (canvas.enemyArray[9] != null) {
                            if (!canvas.enemyArray[9].collided) {
                                switch (frame) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                        get_Image(g, xPosition, yPosition + 6, image[10], 0, 0, 54, 44);
                                        break;

                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                        get_Image(g, xPosition, yPosition + 6, image[10], 54, 1, 54, 43);
                                        break;

                                    case 17:
                                    case 18:
                                    case 19:
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                        get_Image(g, xPosition, yPosition + 14, image[10], 108, 5, 54, 39);
                                        // Hits run on every frame of this stretch, not once, so
                                        // enemyHitCounter's per-slot rules are applied up to eight
                                        // times in frames 17 to 24. With the spear in hand, slot 9
                                        // is marked as last hit once the reach test passes.
                                        for (int i = 0; i < GameCanvas.TOTAL_ENEMY; i++) {
                                            if (canvas.enemyArray[i] != null) {
                                                enemyHitCounter(i);
                                            }
                                        }
                                        break;

                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                    case 30:
                                    case 31:
                                    case 32:
                                    case 33:
                                    case 34:
                                    case 35:
                                    case 36:
                                    case 37:
                                    case 38:
                                        // After the last hit, the narrower 42-pixel cell is drawn;
                                        // otherwise the 91-pixel cell from the same sheet origin
                                        // is used.
                                        if (canvas.enemyArray[9].isLastHit) {
                                            get_Image(g, xPosition, yPosition + 16, image[10], 162, 9, 42, 35);
                                        } else {
                                            get_Image(g, xPosition, yPosition + 16, image[10], 162, 9, 91, 35);
                                        }
                                        for (int i = 0; i < GameCanvas.TOTAL_ENEMY; i++) {
                                            if (canvas.enemyArray[i] != null) {
                                                enemyHitCounter(i);
                                            }
                                        }
                                        break;

                                    default:
                                        get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                                        action = ACTION_STAND;
                                        break;
                                }
                            } else {
                                switch (canvas.enemyArray[9].sideKick_Die_frame) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        get_Image(g, xPosition, yPosition + 16, image[10], 162, 9, 42, 35);
                                        break;

                                    default:
                                        get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                                        // frame is held at 1 (2 after draw's ++) while waiting for
                                        // the enemy's sideKick_Die_frame to reach 8.
                                        frame = 1;
                                        if (canvas.enemyArray[9].sideKick_Die_frame >= 8) {
                                            action = ACTION_STAND;
                                        }
                                        break;
                                }
                            }
                        } else {
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            action = ACTION_STAND;
                        }
                    } catch (Exception e) {
                        // Exceptions in this branch are printed and swallowed here, so they do not
                        // make draw return false.
                        System.out.println("In catch of first.........................." + e);
                    }
                    break;

                // throw spear
                case ACTION_THROW_SPEAR:
                    // The melee hit box is cleared before delegating, so the throw's frames
                    // publish none.
                    heroX = 0;
                    heroY = 0;
                    heroW = 0;
                    heroH = 0;
                    throwSpear(g);
                    break;

                // pendulum hit
                case ACTION_PEND_HIT:
                    // Kick at the pendulum, timed by pendHitFrame at three draws per value. Trace:
                    // counter values 0, 1 and 2 leave pendHitFrame at 1; on the fourth draw the
                    // counter is 3, pendHitFrame becomes 2 and the counter restarts at 1. While
                    // canvas.pend_Frame is above 55, frames 11 to 16 test the kick through
                    // pendulumCollision, and value 20 finishes the action.
                    if (pendHitFrameCounter > 2) {
                        pendHitFrame++;
                        pendHitFrameCounter = 0;
                    }
                    pendHitFrameCounter++;
                    switch (pendHitFrame) {
                        case 1:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 2:
                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition, image[6], 0, 0, 18, 45);
                            break;

                        case 5:
                        case 6:
                        case 7:
                            get_Image(g, xPosition, yPosition + 2, image[6], 19, 0, 30, 44);
                            break;

                        case 8:
                        case 9:
                        case 10:
                            get_Image(g, xPosition, yPosition + 4, image[6], 49, 0, 30, 38);
                            break;

                        case 11:
                        case 12:
                        case 13:
                            get_Image(g, xPosition, yPosition - 4, image[6], 79, 0, 49, 36);
                            if (canvas.pend_Frame > 55) {
                                pendulumCollision();
                            }
                            break;

                        case 14:
                        case 15:
                        case 16:
                            if (canvas.pend_Frame > 55) {
                                pendulumCollision();
                            }
                            get_Image(g, xPosition, yPosition, image[6], 128, 0, 45, 38);
                            break;

                        case 17:
                        case 18:
                        case 19:
                            get_Image(g, xPosition, yPosition - 1, image[6], 128, 0, 45, 38);
                            break;

                        default:
                            // The stand cell is drawn at x+10 in the same draw that moves
                            // xPosition right by 10, so the picture does not jump on the next
                            // tick.
                            get_Image(g, xPosition + 10, yPosition - 2, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            xPosition += 10;
                            pendHitFrame = 1;
                            pendHitFrameCounter = 0;
                            action = ACTION_STAND;
                            break;
                    }
                    // Impact effect from Enemy's sheet 11. It is drawn beside the hero while
                    // pend_Kick_Hit is set and isAnimationShown is not; isAnimationShown is set on
                    // pendHitFrame 13 or 16, so the effect stops after the draw that sets it. A
                    // second copy is drawn over enemy slot 12 while pend_Hit_Enemy is set and that
                    // slot is filled.
                    try {
                        if (canvas.pend_Kick_Hit && !canvas.isAnimationShown) {
                            if (pendHitFrame == 13 || pendHitFrame == 16) {
                                canvas.isAnimationShown = true;
                            }
                            get_Image(g, xPosition + 29, yPosition - 20, Enemy.image[11], 268, 63, 40, 31);
                        }
                        if (canvas.pend_Hit_Enemy && canvas.enemyArray[12] != null) {
                            get_Image(g, canvas.enemyArray[12].xPosition + 10,
                                    canvas.enemyArray[12].yPosition - 20, Enemy.image[11], 268, 63, 40, 31);
                        }
                    } catch (Exception e) {
                        System.out.println(" in action ACTION_PEND_HIT-->" + e.toString());
                    }
                    break;

                // Same three-draw timing, cells and ending as the pendulum kick, but values 11 to
                // 16 hit every occupied enemy slot on each of their 18 draws. For slots 2, 11 and
                // 12, enemyHitCounter treats action 111 in range as an instant kill.
                case ACTION_BIGSUMO_QTE:
                    if (pendHitFrameCounter > 2) {
                        pendHitFrame++;
                        pendHitFrameCounter = 0;
                    }
                    pendHitFrameCounter++;
                    switch (pendHitFrame) {
                        case 1:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 2:
                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition, image[6], 0, 0, 18, 45);
                            break;

                        case 5:
                        case 6:
                        case 7:
                            get_Image(g, xPosition, yPosition + 2, image[6], 19, 0, 30, 44);
                            break;

                        case 8:
                        case 9:
                        case 10:
                            get_Image(g, xPosition, yPosition + 4, image[6], 49, 0, 30, 38);
                            break;

                        case 11:
                        case 12:
                        case 13:
                            get_Image(g, xPosition, yPosition - 4, image[6], 79, 0, 49, 36);
                            for (int i = 0; i < GameCanvas.TOTAL_ENEMY; i++) {
                                if (canvas.enemyArray[i] != null) {
                                    enemyHitCounter(i);
                                }
                            }
                            break;

                        case 14:
                        case 15:
                        case 16:
                            for (int i = 0; i < GameCanvas.TOTAL_ENEMY; i++) {
                                if (canvas.enemyArray[i] != null) {
                                    enemyHitCounter(i);
                                }
                            }
                            get_Image(g, xPosition, yPosition, image[6], 128, 0, 45, 38);
                            break;

                        case 17:
                        case 18:
                        case 19:
                            get_Image(g, xPosition, yPosition - 1, image[6], 128, 0, 45, 38);
                            break;

                        default:
                            get_Image(g, xPosition + 10, yPosition - 2, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            xPosition += 10;
                            pendHitFrame = 1;
                            pendHitFrameCounter = 0;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // throw boomerang
                case ACTION_BOOMRANG:
                    throwBoomrang(g);
                    break;

                // Knockback. isHeroHurted is set on every draw and sound 6 plays at frame 1. The
                // view shifts −30, −20 and −20 on frames 1, 4 and 7, 70 pixels in all, unless
                // canvas.leftCollisionFlag zeroes each push. From frame 10 the hero lies down; at
                // frame 21 it either ends play through handleHeroLife or stands and clears
                // isHeroHurted.
                case ACTION_HURT1:
                    canvas.isHeroHurted = true;
                    switch (frame) {
                        case 1:
                            canvas.playSound(6);
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -30;
                            }
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition + 5, image[1], 0, 0, 45, 21);
                            // The overlay piece is drawn after the body so it appears on top,
                            // offset by a few pixels from the lying cell.
                            get_Image(g, xPosition + 5, yPosition + 5 - 2, image[7], 26, 44, 10, 12);
                            break;

                        case 4:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -20;
                            }
                            get_Image(g, xPosition, yPosition + 5, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 5, yPosition + 5 - 2, image[7], 26, 44, 10, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition + 5, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 3, yPosition + 5 - 5, image[7], 37, 44, 12, 12);
                            break;

                        case 7:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -20;
                            }
                            get_Image(g, xPosition, yPosition + 5, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 3, yPosition + 5 - 5, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 8:
                        case 9:
                            get_Image(g, xPosition, yPosition + 38, image[1], 45, 0, 57, 15);
                            break;

                        // Frames 10 to 20 hold the lying cell; the life check waits until frame
                        // exceeds 20.
                        default:
                            get_Image(g, xPosition, yPosition + 38, image[1], 0, 21, 57, 12);
                            if (frame > 20) {
                                if (canvas.heroLife <= 0) {
                                    handleHeroLife();
                                } else {
                                    frame = 1;
                                    action = ACTION_STAND;
                                    canvas.isHeroHurted = false;
                                }
                            }
                            break;
                    }
                    break;

                // Longer knockback. The view steps −5, −8, −10, −10, −8, −8 and −7 on odd frames 1
                // to 13, −56 in all, and each step is zeroed while leftCollisionFlag is set. Frame
                // 14 is the first to reach the default, which steps +10 and then ends the action,
                // so a hero that stands up has moved −46.
                case ACTION_HURT2:
                    canvas.isHeroHurted = true;
                    switch (frame) {
                        case 1:
                            canvas.playSound(6);
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -5;
                            }
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 2:
                            get_Image(g, xPosition, yPosition + 5, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 7, yPosition + 5 + 1, image[7], 26, 44, 10, 12);
                            break;

                        case 3:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -8;
                            }
                            get_Image(g, xPosition, yPosition + 5, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 7, yPosition + 5 + 1, image[7], 26, 44, 10, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 4:
                            get_Image(g, xPosition, yPosition + 7, image[1], 84, 21, 34, 40);
                            get_Image(g, xPosition + 7, yPosition + 7 - 2, image[7], 37, 44, 12, 12);
                            break;

                        case 5:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -10;
                            }
                            get_Image(g, xPosition, yPosition + 7, image[1], 84, 21, 34, 40);
                            get_Image(g, xPosition + 7, yPosition + 7 - 2, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 6:
                            get_Image(g, xPosition, yPosition + 11, image[1], 102, 0, 55, 15);
                            get_Image(g, xPosition + 3, yPosition + 11 - 2, image[7], 50, 44, 14, 18);
                            break;

                        case 7:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -10;
                            }
                            get_Image(g, xPosition, yPosition + 11, image[1], 102, 0, 55, 15);
                            get_Image(g, xPosition + 3, yPosition + 11 - 2, image[7], 50, 44, 14, 18);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 8:
                            get_Image(g, xPosition, yPosition + 15, image[1], 0, 21, 57, 12);
                            get_Image(g, xPosition - 1, yPosition + 15 + 2, image[7], 37, 44, 12, 12);
                            break;

                        case 9:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -8;
                            }
                            get_Image(g, xPosition, yPosition + 15, image[1], 0, 21, 57, 12);
                            get_Image(g, xPosition - 1, yPosition + 17 + 2, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 10:
                            get_Image(g, xPosition, yPosition + 22, image[1], 102, 0, 55, 15);
                            get_Image(g, xPosition + 2, yPosition + 22 - 2, image[7], 50, 44, 14, 18);
                            break;

                        case 11:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -8;
                            }
                            get_Image(g, xPosition, yPosition + 36, image[1], 102, 0, 55, 15);
                            get_Image(g, xPosition + 2, yPosition + 22 - 2, image[7], 50, 44, 14, 18);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 12:
                            get_Image(g, xPosition, yPosition + 36, image[1], 0, 21, 57, 12);
                            get_Image(g, xPosition + 1, yPosition + 22 - 1, image[7], 50, 44, 14, 18);
                            break;

                        case 13:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = -7;
                            }
                            get_Image(g, xPosition, yPosition + 36, image[1], 0, 21, 57, 12);
                            get_Image(g, xPosition + 1, yPosition + 22 - 1, image[7], 50, 44, 14, 18);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 16:
                            get_Image(g, xPosition, yPosition + 36, image[1], 45, 0, 57, 15);
                            break;

                        // The closing +10 push runs before the life check, so it also happens on
                        // the draw that calls handleHeroLife.
                        default:
                            if (canvas.leftCollisionFlag) {
                                offX = 0;
                            } else {
                                offX = 10;
                            }
                            get_Image(g, xPosition, yPosition + 36, image[1], 45, 0, 57, 15);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            if (canvas.heroLife <= 0) {
                                handleHeroLife();
                            } else {
                                frame = 1;
                                action = ACTION_STAND;
                                canvas.isHeroHurted = false;
                            }
                            break;
                    }
                    break;

                // Death by melee. Sound 5 plays at frame 1. The body is drawn lower and shorter
                // every six frames through frame 18, while overlay pieces spread beneath it
                // through frame 36. Frame 37 draws nothing, and frame 38 stops sound 1 and shows
                // the try-again page.
                case ACTION_DIE_M: {
                    // offsetX is 10 only on game level 9, where the overlay pieces are also
                    // skipped. The body is then shifted 10 pixels right, or left for movDir -1.
                    int offsetX = 0;
                    if (GameCanvas.gameLevel == 9) {
                        offsetX = 10;
                    }
                    switch (frame) {
                        case 1:
                            canvas.playSound(5);
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            switch (canvas.movDir) {
                                // movDir -1 takes the cell from the lower sheet row; every other
                                // value uses the top row.
                                case -1:
                                    get_Image(g, xPosition - offsetX, yPosition, image[0], 164, 49, 29, 49);
                                    break;
                                default:
                                    get_Image(g, xPosition + offsetX, yPosition, image[0], 164, 0, 29, 49);
                                    break;
                            }
                            if (GameCanvas.gameLevel != 9) {
                                get_Image(g, xPosition, yPosition + 33, image[7], 0, 18, 33, 26);
                                get_Image(g, xPosition + 10, yPosition + 33 + 3, image[7], 0, 18, 33, 26);
                            }
                            break;

                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            switch (canvas.movDir) {
                                case -1:
                                    get_Image(g, xPosition - offsetX, yPosition + 10, image[0], 164, 49, 29, 39);
                                    break;
                                default:
                                    get_Image(g, xPosition + offsetX, yPosition + 10, image[0], 164, 0, 29, 39);
                                    break;
                            }
                            if (GameCanvas.gameLevel != 9) {
                                get_Image(g, xPosition, yPosition + 33, image[7], 34, 14, 31, 30);
                                get_Image(g, xPosition - 10, yPosition + 33 - 10, image[7], 34, 14, 31, 30);
                                get_Image(g, xPosition, yPosition + 33 + 3, image[7], 34, 14, 31, 30);
                                get_Image(g, xPosition + 16, yPosition + 33 - 4, image[7], 34, 14, 31, 30);
                            }
                            break;

                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            switch (canvas.movDir) {
                                case -1:
                                    get_Image(g, xPosition - offsetX, yPosition + 30, image[0], 164, 49, 29, 19);
                                    break;
                                default:
                                    get_Image(g, xPosition + offsetX, yPosition + 30, image[0], 164, 0, 29, 19);
                                    break;
                            }
                            if (GameCanvas.gameLevel != 9) {
                                get_Image(g, xPosition, yPosition + 33 - 3, image[7], 67, 10, 44, 34);
                                get_Image(g, xPosition + 24, yPosition + 33 + 2, image[7], 67, 10, 44, 34);
                                get_Image(g, xPosition - 19, yPosition + 33 + 5, image[7], 67, 10, 44, 34);
                            }
                            break;

                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                            // From frame 19 onward only overlay pieces are drawn, so on level 9
                            // these frames show nothing of the hero.
                            if (GameCanvas.gameLevel != 9) {
                                get_Image(g, xPosition, yPosition + 33 - 6, image[7], 112, 5, 34, 38);
                                get_Image(g, xPosition + 21, yPosition + 33 + 8, image[7], 112, 5, 34, 38);
                                get_Image(g, xPosition - 24, yPosition + 33 + 9, image[7], 112, 5, 34, 38);
                                get_Image(g, xPosition - 2, yPosition + 33 + 16, image[7], 112, 5, 34, 38);
                                get_Image(g, xPosition - 6, yPosition + 33 + 10, image[7], 112, 5, 34, 38);
                            }
                            break;

                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                            if (GameCanvas.gameLevel != 9) {
                                get_Image(g, xPosition, yPosition + 33 - 9, image[7], 147, 5, 38, 38);
                                get_Image(g, xPosition + 31, yPosition + 33 + 4, image[7], 147, 5, 38, 38);
                                get_Image(g, xPosition - 22, yPosition + 33 + 20, image[7], 147, 5, 38, 38);
                            }
                            break;

                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                            if (GameCanvas.gameLevel != 9) {
                                get_Image(g, xPosition, yPosition + 33 - 13, image[7], 187, 0, 42, 44);
                                get_Image(g, xPosition, yPosition + 33 + 22, image[7], 187, 0, 42, 44);
                            }
                            break;

                        case 37:
                            break;

                        // Frame 38 resets frame, stops sound 1 and switches GameCanvas.page to
                        // STATE_TRY_AGAIN.
                        default:
                            frame = 1;
                            canvas.stopSound(1);
                            GameCanvas.page = GameCanvas.STATE_TRY_AGAIN;
                            break;
                    }
                    break;
                }

                // Shot death: standing for frames 1 to 3, two falling cells on frames 4 to 10,
                // lying from 11 to 20, then frame 21 stops sound 1 and shows the try-again page.
                // Position is not changed.
                case ACTION_DIE_BULLET:
                    switch (frame) {
                        case 1:
                            canvas.playSound(5);
                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 4:
                        case 5:
                        case 6:
                            get_Image(g, xPosition - 2, yPosition, image[1], 118, 21, 15, 58);
                            get_Image(g, xPosition - 2 + 4, yPosition + 11, image[7], 26, 44, 10, 12);
                            break;

                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            get_Image(g, xPosition, yPosition + 5, image[1], 133, 21, 21, 45);
                            get_Image(g, xPosition + 9, yPosition + 5 + 8, image[7], 37, 44, 12, 12);
                            break;

                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                            get_Image(g, xPosition, yPosition + 38, image[1], 0, 38, 57, 12);
                            get_Image(g, xPosition + 24, yPosition + 38, image[7], 50, 44, 14, 18);
                            break;

                        default:
                            frame = 1;
                            canvas.stopSound(1);
                            GameCanvas.page = GameCanvas.STATE_TRY_AGAIN;
                            break;
                    }
                    break;

                // Spike death that first settles any jump height. With isHighJump set, yPosition
                // moves −19, −9, +8 and +20 on frames 3, 6, 9 and 12, summing to zero. With
                // isLongJump set instead, it moves −8 at frame 6 and +8 at frame 12. wasHighJump
                // adds its own +20 at frame 13.
                case ACTION_DIE_SPIKE:
                    switch (frame) {
                        case 1:
                            canvas.playSound(5);
                        case 2:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            // A small cell of sheet 1 is drawn above the body on every frame and
                            // follows the body as it drops.
                            get_Image(g, xPosition + 5, yPosition - 5, image[1], 25, 54, 8, 11);
                            break;

                        case 3:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            get_Image(g, xPosition + 5, yPosition - 5, image[1], 25, 54, 8, 11);
                            if (canvas.isHighJump) {
                                yPosition -= 19;
                            }
                            break;

                        case 4:
                        case 5:
                            get_Image(g, xPosition - 2, yPosition, image[1], 118, 21, 15, 58);
                            get_Image(g, xPosition - 2 + 5, yPosition - 5, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition - 2 + 8, yPosition - 2, image[7], 34, 14, 31, 30);
                            get_Image(g, xPosition - 2 - 1, yPosition - 2, image[7], 0, 44, 12, 12);
                            break;

                        case 6:
                            get_Image(g, xPosition - 2, yPosition, image[1], 118, 21, 15, 58);
                            get_Image(g, xPosition - 2 + 5, yPosition - 5, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition - 2 + 8, yPosition - 2, image[7], 34, 14, 31, 30);
                            get_Image(g, xPosition - 2 - 1, yPosition - 2, image[7], 0, 44, 12, 12);
                            if (canvas.isHighJump) {
                                yPosition -= 9;
                            } else if (canvas.isLongJump) {
                                yPosition -= 8;
                            }
                            break;

                        case 7:
                        case 8:
                            get_Image(g, xPosition, yPosition + 5, image[1], 133, 21, 21, 45);
                            get_Image(g, xPosition + 5, yPosition + 5 - 4, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition + 4, yPosition + 5 - 5, image[7], 37, 44, 12, 12);
                            get_Image(g, xPosition - 3, yPosition + 5 - 5, image[7], 12, 44, 14, 8);
                            break;

                        case 9:
                            get_Image(g, xPosition, yPosition + 5, image[1], 133, 21, 21, 45);
                            get_Image(g, xPosition + 5, yPosition + 5 - 4, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition + 4, yPosition + 5 - 5, image[7], 37, 44, 12, 12);
                            get_Image(g, xPosition - 3, yPosition + 5 - 5, image[7], 12, 44, 14, 8);
                            if (canvas.isHighJump) {
                                yPosition += 8;
                            }
                            break;

                        case 10:
                        case 11:
                            get_Image(g, xPosition, yPosition + 5, image[1], 133, 21, 21, 45);
                            get_Image(g, xPosition + 5, yPosition + 5 - 4, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition + 4, yPosition + 5 - 5, image[7], 37, 44, 12, 12);
                            get_Image(g, xPosition - 3, yPosition + 5 - 5, image[7], 12, 44, 14, 8);
                            break;

                        case 12:
                            get_Image(g, xPosition, yPosition + 5, image[1], 133, 21, 21, 45);
                            get_Image(g, xPosition + 5, yPosition + 5 - 4, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition + 4, yPosition + 5 - 5, image[7], 37, 44, 12, 12);
                            get_Image(g, xPosition - 3, yPosition + 5 - 5, image[7], 12, 44, 14, 8);
                            if (canvas.isHighJump) {
                                yPosition += 20;
                            } else if (canvas.isLongJump) {
                                yPosition += 8;
                            }
                            break;

                        // Frame 13 applies the wasHighJump drop, then falls through to the lying
                        // cell used through frame 20.
                        case 13:
                            if (canvas.wasHighJump) {
                                yPosition += 20;
                            }
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                            get_Image(g, xPosition, yPosition + 40, image[1], 0, 38, 57, 12);
                            get_Image(g, xPosition + 36, yPosition + 40, image[1], 25, 54, 8, 11);
                            get_Image(g, xPosition + 35, yPosition + 40 - 1, image[7], 12, 44, 14, 8);
                            break;

                        // Frame 21 clears every jump flag before the try-again page, so a later
                        // restart does not inherit them.
                        default:
                            frame = 1;
                            canvas.isJump = false;
                            canvas.isLongJump = false;
                            canvas.wasHighJump = false;
                            canvas.isHighJump = false;
                            canvas.jumpSideCollision = false;
                            canvas.stopSound(1);
                            GameCanvas.page = GameCanvas.STATE_TRY_AGAIN;
                            break;
                    }
                    break;

                // throw knife
                case ACTION_KNIFE:
                    throwKnife(g);
                    break;

                // Dodge that plays forward and then back, using matrixFrame rather than frame.
                // While isFirstLoopCompleted is false, matrixFrame climbs 1, 2, 3, 4, 5 and then
                // holds the lowest cell. Once that flag is true it counts back down; on reaching 1
                // with the second loop still open it marks that loop done, stands, and resets
                // enemy slot 3's bulletFireTime to 0.
                case ACTION_MATRIX:
                    switch (matrixFrame) {
                        case 0:
                        case 1:
                            // Cases 0 and 1 share one cell, so the extra decrement after standing,
                            // down to 0, still draws sensibly. ACTION_STAND then puts matrixFrame
                            // back to 1.
                            if (isFirstLoopCompleted && !isSecondLoopCompleted) {
                                isSecondLoopCompleted = true;
                                action = ACTION_STAND;
                                if (canvas.enemyArray[3] != null) {
                                    canvas.enemyArray[3].bulletFireTime = 0;
                                }
                            }
                            get_Image(g, xPosition - 1, yPosition - 5, image[8], 7, 3, 18, 55);
                            if (!isFirstLoopCompleted) {
                                matrixFrame++;
                            } else {
                                matrixFrame--;
                            }
                            break;

                        case 2:
                            get_Image(g, xPosition - 11, yPosition - 1, image[8], 25, 7, 29, 51);
                            if (!isFirstLoopCompleted) {
                                matrixFrame++;
                            } else {
                                matrixFrame--;
                            }
                            break;

                        case 3:
                        case 4:
                            get_Image(g, xPosition - 22, yPosition + 9, image[8], 54, 17, 40, 41);
                            if (!isFirstLoopCompleted) {
                                matrixFrame++;
                            } else {
                                matrixFrame--;
                            }
                            break;

                        default:
                            // While the first loop is open, matrixFrame is not changed here, so
                            // the lowest cell is held for as long as the action lasts.
                            get_Image(g, xPosition - 28, yPosition + 23, image[8], 94, 31, 46, 27);
                            if (isFirstLoopCompleted) {
                                matrixFrame--;
                            }
                            break;
                    }
                    break;

                // defence
                case ACTION_DEFENCE:
                    // Block held for 25 draws, counted by defenceFrame: 4 of the first cell, 7 of
                    // the second and 14 of the third. The 26th draw stands and resets defenceFrame
                    // to 1. isDefence is set on every draw of this action, the last one included.
                    switch (defenceFrame) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            defenceFrame++;
                            get_Image(g, xPosition, yPosition, image[9], 0, 1, 24, 50);
                            break;

                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            get_Image(g, xPosition - 6, yPosition + 1, image[9], 24, 2, 26, 49);
                            defenceFrame++;
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                            get_Image(g, xPosition - 3, yPosition - 1, image[9], 50, 0, 21, 51);
                            defenceFrame++;
                            break;

                        default:
                            action = ACTION_STAND;
                            defenceFrame = 1;
                            get_Image(g, xPosition - 3, yPosition - 1, image[9], 50, 0, 21, 51);
                            break;
                    }
                    isDefence = true;
                    break;

                // Draws nothing itself. It only enables the overlay after the switch, and that
                // overlay's final step returns to standing.
                case ACTION_BALLHIT_EFFECT:
                    drawFallBall = true;
                    break;

                // Hurt while jumping. A 12-frame tumble pushes the view −30 at frame 9 and −40 at
                // frame 12 when neither side collision flag is set, and lowers yPosition by 5 at
                // frame 9. Frame 13 ends through handleHeroLife or stands, clearing isHeroHurted
                // only when enemy slot 10 is empty. isJump and isHighJump are cleared at that end,
                // and the overlay is enabled on every frame.
                case ACTION_BALL_JUMP_HURT1:
                    switch (frame) {
                        case 1:
                            canvas.playSound(6);
                        case 2:
                            get_Image(g, xPosition, yPosition, image[1], 45, 14, 18, 38);
                            break;

                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition - 25, image[1], 57, 21, 27, 45);
                            break;

                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            break;

                        case 7:
                        case 8:
                            get_Image(g, xPosition, yPosition - 28, image[1], 0, 0, 45, 21);
                            break;

                        case 9:
                            // Both rightCollisionFlag and leftCollisionFlag must be clear for the
                            // push; either one blocks it.
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -30;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            yPosition += 5;
                            break;

                        case 10:
                        case 11:
                            get_Image(g, xPosition, yPosition - 5, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 23 - 4, image[7], 37, 44, 12, 12);
                            break;

                        case 12:
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -40;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition + 34, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 23 - 4, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        default:
                            get_Image(g, xPosition, yPosition + 45, image[1], 102, 0, 49, 15);
                            if (canvas.heroLife <= 0) {
                                handleHeroLife();
                            } else {
                                frame = 1;
                                action = ACTION_STAND;
                                if (canvas.enemyArray[10] == null) {
                                    canvas.isHeroHurted = false;
                                }
                            }
                            canvas.isJump = false;
                            canvas.isHighJump = false;
                            break;
                    }
                    drawFallBall = true;
                    break;

                // Thrown back. Frames 1 to 7 each move xPosition 7 pixels left, 49 in all, with
                // the impact effect from Enemy's sheet 11 drawn at the hero. Frames 8 to 11 lie
                // down, and frame 12 ends through handleHeroLife or stands.
                case ACTION_BIGSUMO_HIT_EFFECT:
                    switch (frame) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // xPosition moves on every one of frames 1 to 7, not only the first,
                            // because the step sits inside the shared case body.
                            xPosition -= 7;
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition, yPosition, Enemy.image[11], 268, 63, 40, 31);
                            break;

                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            get_Image(g, xPosition, yPosition + 33, image[1], 102, 0, 53, 15);
                            break;

                        default:
                            get_Image(g, xPosition, yPosition + 33, image[1], 102, 0, 53, 15);
                            if (canvas.heroLife <= 0) {
                                handleHeroLife();
                            } else {
                                frame = 1;
                                action = ACTION_STAND;
                                canvas.isHeroHurted = false;
                            }
                            break;
                    }
                    break;

                // Knockback done by changing xPosition directly instead of scrolling: −7, −6 and
                // −21 on frames 1, 4 and 7, then −16 when frame 10 reaches the default, 50 pixels
                // in all, before it ends through handleHeroLife or stands.
                case ACTION_HURT3:
                    switch (frame) {
                        case 1:
                            xPosition -= 7;
                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition + 4, image[1], 57, 21, 27, 45);
                            break;

                        case 4:
                            xPosition -= 6;
                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition + 3, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 12, yPosition + 3 - 1, image[7], 37, 44, 12, 12);
                            break;

                        case 7:
                            xPosition -= 21;
                        case 8:
                        case 9:
                            get_Image(g, xPosition, yPosition + 27, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 7, yPosition + 27 - 5, image[7], 50, 44, 14, 18);
                            break;

                        default:
                            xPosition -= 16;
                            get_Image(g, xPosition, yPosition + 37, image[1], 0, 21, 57, 12);
                            if (canvas.heroLife <= 0) {
                                handleHeroLife();
                            } else {
                                frame = 1;
                                action = ACTION_STAND;
                                canvas.isHeroHurted = false;
                            }
                            break;
                    }
                    break;

                // Hurt during a high jump. The fall follows the jump's vertical steps: −15, −18,
                // −7, +9 and +3 on frames 1, 5, 8, 11 and 16. Meanwhile the view is pushed −25,
                // −25, −30, −40 and −20, −140 in all, unless a side collision flag is set. Frame
                // 17 ends through handleHeroLife or stands, and clears isJump and isHighJump
                // either way.
                case ACTION_JUMP_HURT1:
                    switch (frame) {
                        case 1:
                            canvas.playSound(6);
                            get_Image(g, xPosition, yPosition, image[1], 45, 14, 18, 38);
                            get_Image(g, xPosition + 6, yPosition, image[7], 37, 44, 12, 12);
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -25;
                            } else {
                                offX = 0;
                            }
                            yPosition -= 15;
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                        case 2:
                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition, image[1], 45, 14, 18, 38);
                            get_Image(g, xPosition + 6, yPosition, image[7], 37, 44, 12, 12);
                            break;

                        case 5:
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 37, 44, 12, 12);
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -25;
                            } else {
                                offX = 0;
                            }
                            yPosition -= 18;
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 6:
                        case 7:
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 37, 44, 12, 12);
                            break;

                        case 8:
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 37, 44, 12, 12);
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -30;
                            } else {
                                offX = 0;
                            }
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            yPosition -= 7;
                            break;

                        case 9:
                        case 10:
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            break;

                        case 11:
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -40;
                            } else {
                                offX = 0;
                            }
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            yPosition += 9;
                            break;

                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            get_Image(g, xPosition, yPosition + 23, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 23 - 4, image[7], 37, 44, 12, 12);
                            break;

                        case 16:
                            get_Image(g, xPosition, yPosition + 34, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 23 - 4, image[7], 37, 44, 12, 12);
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -20;
                            } else {
                                offX = 0;
                            }
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            yPosition += 3;
                            break;

                        default:
                            get_Image(g, xPosition, yPosition + 45, image[1], 102, 0, 49, 15);
                            if (canvas.heroLife <= 0) {
                                handleHeroLife();
                            } else {
                                frame = 1;
                                action = ACTION_STAND;
                                canvas.isHeroHurted = false;
                            }
                            canvas.isJump = false;
                            canvas.isHighJump = false;
                            break;
                    }
                    break;

                // Hurt during a long jump. yPosition rises 8 at frame 3 and drops 8 at frame 12,
                // as in the long jump itself. View pushes of −5, −17, −23, −26 and −16 on frames
                // 3, 6, 9, 12 and 15, −87 in all, apply unless a side collision flag is set. Frame
                // 16 ends through handleHeroLife or stands, clearing isJump and isLongJump.
                case ACTION_LONGJUMP_HURT2:
                    switch (frame) {
                        case 1:
                            canvas.playSound(6);
                        case 2:
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 26, 44, 10, 12);
                            break;

                        case 3:
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -5;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 26, 44, 10, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            yPosition -= 8;
                            break;

                        case 4:
                        case 5:
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 26, 44, 10, 12);
                            break;

                        case 6:
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -17;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition, image[1], 57, 21, 27, 45);
                            get_Image(g, xPosition + 6, yPosition, image[7], 26, 44, 10, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 7:
                        case 8:
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            break;

                        case 9:
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -23;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        case 10:
                        case 11:
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            break;

                        case 12:
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -26;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition + 7, image[1], 0, 0, 45, 21);
                            get_Image(g, xPosition + 1, yPosition + 7 - 4, image[7], 37, 44, 12, 12);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            yPosition += 8;
                            break;

                        case 13:
                        case 14:
                            get_Image(g, xPosition, yPosition + 24, image[1], 45, 0, 57, 15);
                            get_Image(g, xPosition + 3, yPosition + 34 - 3, image[7], 50, 44, 14, 18);
                            break;

                        case 15:
                            if (!canvas.rightCollisionFlag && !canvas.leftCollisionFlag) {
                                offX = -16;
                            } else {
                                offX = 0;
                            }
                            get_Image(g, xPosition, yPosition + 34, image[1], 45, 0, 57, 15);
                            if (canvas.settingScreenPosition(canvas.viewX + offX, canvas.viewY)) {
                                canvas.otherSpriteMove(-offX, 0);
                            }
                            break;

                        default:
                            get_Image(g, xPosition, yPosition + 34, image[1], 102, 0, 49, 15);
                            if (canvas.heroLife <= 0) {
                                handleHeroLife();
                            } else {
                                frame = 1;
                                action = ACTION_STAND;
                                canvas.isHeroHurted = false;
                            }
                            canvas.isJump = false;
                            canvas.isLongJump = false;
                            break;
                    }
                    break;

                // Scripted 82-frame combo drawn from sheet 12. acceptKey is set true (with
                // heroAttack cleared) at frames 1, 10 to 14, 43 to 46 and 67, and set false at 2,
                // 19, 55 and 71; frames 43 to 46 also set punchFlag. Sounds play at 27, 51 and 79.
                // Frame 83 restores acceptKey, clears punchFlag and startFight, and stands.
                case ACTION_SEQUENCE1:
                    switch (frame) {
                        case 1:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 2:
                            canvas.acceptKey = false;
                            xPosition--;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            get_Image(g, xPosition, yPosition + 12, image[12], 1, 1, 23, 36);
                            break;

                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            get_Image(g, xPosition, yPosition + 17, image[12], 25, 5, 30, 31);
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            // This step runs on each of frames 10 to 14, not just the first,
                            // moving the hero 20 pixels left in total.
                            xPosition -= 4;
                            break;

                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            get_Image(g, xPosition, yPosition + 17, image[12], 56, 4, 33, 32);
                            break;

                        case 19:
                            canvas.acceptKey = false;
                        case 20:
                        case 21:
                        case 22:
                            get_Image(g, xPosition, yPosition + 24, image[12], 90, 12, 42, 24);
                            break;

                        case 23:
                            xPosition -= 2;
                        case 24:
                        case 25:
                        case 26:
                            get_Image(g, xPosition, yPosition + 23, image[12], 133, 10, 45, 26);
                            break;

                        case 27:
                            canvas.playSound(7);
                            xPosition += 15;
                        case 28:
                        case 29:
                        case 30:
                            get_Image(g, xPosition, yPosition + 7, image[12], 1, 42, 30, 42);
                            break;

                        case 31:
                            xPosition += 4;
                        case 32:
                        case 33:
                        case 34:
                            get_Image(g, xPosition, yPosition + 6, image[12], 32, 41, 25, 43);
                            break;

                        case 35:
                        case 36:
                        case 37:
                        case 38:
                            get_Image(g, xPosition, yPosition + 7, image[12], 59, 42, 24, 42);
                            break;

                        case 39:
                            xPosition -= 11;
                        case 40:
                        case 41:
                        case 42:
                            get_Image(g, xPosition, yPosition + 18, image[12], 84, 54, 38, 30);
                            break;

                        case 43:
                            xPosition += 2;
                        case 44:
                        case 45:
                        case 46:
                            get_Image(g, xPosition, yPosition + 9, image[12], 123, 45, 32, 39);
                            canvas.acceptKey = true;
                            canvas.punchFlag = true;
                            canvas.heroAttack = false;
                            // Runs on each of frames 43 to 46: +12 from here plus the +2 at frame
                            // 43, so this pose travels 14 pixels right.
                            xPosition += 3;
                            break;

                        case 47:
                            xPosition += 6;
                        case 48:
                        case 49:
                        case 50:
                            get_Image(g, xPosition, yPosition + 3, image[12], 156, 40, 24, 44);
                            break;

                        case 51:
                            canvas.playSound(6);
                        case 52:
                        case 53:
                        case 54:
                            get_Image(g, xPosition, yPosition + 1, image[12], 1, 90, 21, 47);
                            break;

                        case 55:
                            canvas.acceptKey = false;
                        case 56:
                        case 57:
                        case 58:
                            get_Image(g, xPosition, yPosition - 2, image[12], 25, 87, 20, 50);
                            break;

                        case 59:
                            xPosition--;
                        case 60:
                        case 61:
                        case 62:
                            get_Image(g, xPosition, yPosition - 3, image[12], 46, 86, 38, 51);
                            break;

                        case 63:
                            xPosition += 7;
                        case 64:
                        case 65:
                        case 66:
                            get_Image(g, xPosition, yPosition + 1, image[12], 85, 91, 20, 47);
                            break;

                        case 67:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition += 9;
                        case 68:
                        case 69:
                        case 70:
                            get_Image(g, xPosition, yPosition - 2, image[12], 106, 88, 21, 50);
                            break;

                        case 71:
                            canvas.acceptKey = false;
                            xPosition -= 2;
                        case 72:
                        case 73:
                        case 74:
                        case 75:
                        case 76:
                        case 77:
                        case 78:
                            get_Image(g, xPosition, yPosition - 1, image[12], 128, 89, 24, 49);
                            break;

                        case 79:
                            canvas.playSound(7);
                            xPosition++;
                        case 80:
                        case 81:
                        case 82:
                            get_Image(g, xPosition, yPosition - 4, image[12], 153, 86, 24, 52);
                            break;

                        // End of every scripted combo: input is accepted again, punchFlag and
                        // startFight are cleared, xPosition steps back 2 and the hero stands at
                        // frame 1.
                        default:
                            canvas.acceptKey = true;
                            canvas.punchFlag = false;
                            canvas.startFight = false;
                            xPosition -= 2;
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // Looping set of poses from sheet 13. At frame 39, frame is set to 0, which draw's
                // ++ turns into 1, so the 39-frame cycle repeats until code outside draw changes
                // action or frame. The xPosition steps (−7, +4, −3, +3, −7, +3, −5, +1, +3 and +8
                // at frame 39) sum to zero, so each lap ends where it began.
                case ACTION_SEQUENCE2:
                    switch (frame) {
                        case 1:
                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition - 1, image[13], 1, 2, 19, 49);
                            break;

                        case 4:
                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition - 1, image[13], 1, 2, 19, 49);
                            break;

                        case 7:
                        case 8:
                        case 9:
                            get_Image(g, xPosition, yPosition - 2, image[13], 22, 0, 21, 51);
                            break;

                        case 10:
                            // Sound 7 plays at frame 10 of each lap and sound 6 at frame 25.
                            canvas.playSound(7);
                        case 11:
                        case 12:
                            get_Image(g, xPosition, yPosition - 2, image[13], 44, 1, 19, 50);
                            break;

                        case 13:
                            xPosition -= 7;
                        case 14:
                        case 15:
                            get_Image(g, xPosition, yPosition + 2, image[13], 64, 5, 21, 46);
                            break;

                        case 16:
                            xPosition += 4;
                        case 17:
                        case 18:
                            get_Image(g, xPosition, yPosition - 2, image[13], 1, 53, 20, 50);
                            break;

                        case 19:
                            xPosition -= 3;
                        case 20:
                        case 21:
                            get_Image(g, xPosition, yPosition + 5, image[13], 22, 60, 20, 43);
                            break;

                        case 22:
                            xPosition += 3;
                        case 23:
                        case 24:
                            get_Image(g, xPosition, yPosition + 4, image[13], 22, 60, 20, 43);
                            break;

                        case 25:
                            canvas.playSound(6);
                            xPosition -= 7;
                        case 26:
                        case 27:
                            get_Image(g, xPosition, yPosition + 2, image[13], 68, 57, 17, 46);
                            break;

                        case 28:
                            xPosition += 3;
                        case 29:
                        case 30:
                            get_Image(g, xPosition, yPosition + 2, image[13], 1, 107, 19, 46);
                            break;

                        case 31:
                            xPosition -= 5;
                        case 32:
                        case 33:
                            get_Image(g, xPosition, yPosition + 1, image[13], 21, 106, 21, 47);
                            break;

                        case 34:
                            xPosition++;
                        case 35:
                        case 36:
                            get_Image(g, xPosition, yPosition + 1, image[13], 43, 106, 20, 47);
                            break;

                        case 37:
                            xPosition += 3;
                        case 38:
                        case 39:
                            get_Image(g, xPosition, yPosition - 1, image[13], 64, 104, 17, 49);
                            if (frame == 39) {
                                frame = 0;
                                xPosition += 8;
                            }
                            break;

                        default:
                            canvas.acceptKey = true;
                            canvas.punchFlag = false;
                            canvas.startFight = false;
                            xPosition -= 2;
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // One-shot 39-frame finish drawn from sheet 14, ending on frame 40. The xPosition
                // steps +10, +13, +11, +18, −19, −5, −7, +16, −22, +9 and +26 move the hero 50
                // pixels right, less 2 at the end. canvas.rightScroll is set at frames 32 and 38.
                case ACTION_SEQUENCE2_ENEMYDIE:
                    switch (frame) {
                        case 1:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 2:
                            xPosition += 10;
                        case 3:
                        case 4:
                            get_Image(g, xPosition, yPosition + 16, image[14], 1, 14, 31, 26);
                            break;

                        case 5:
                            xPosition += 13;
                        case 6:
                        case 7:
                            get_Image(g, xPosition, yPosition - 6, image[14], 33, 1, 27, 39);
                            break;

                        case 8:
                            canvas.playSound(6);
                            xPosition += 11;
                        case 9:
                        case 10:
                            get_Image(g, xPosition, yPosition - 1, image[14], 61, 20, 41, 20);
                            break;

                        case 11:
                            xPosition += 18;
                        case 12:
                        case 13:
                            get_Image(g, xPosition, yPosition - 12, image[14], 103, 6, 19, 34);
                            break;

                        case 14:
                            xPosition -= 19;
                        case 15:
                        case 16:
                            get_Image(g, xPosition, yPosition - 16, image[14], 123, 1, 31, 39);
                            break;

                        case 17:
                            xPosition -= 5;
                        case 18:
                        case 19:
                            get_Image(g, xPosition, yPosition - 10, image[14], 1, 41, 44, 32);
                            break;

                        case 20:
                            xPosition -= 7;
                        case 21:
                        case 22:
                            get_Image(g, xPosition, yPosition + 5, image[14], 46, 46, 52, 26);
                            break;

                        case 23:
                            xPosition += 16;
                        case 24:
                        case 25:
                            get_Image(g, xPosition, yPosition + 6, image[14], 155, 42, 27, 42);
                            break;

                        case 26:
                            xPosition -= 22;
                        case 27:
                        case 28:
                            get_Image(g, xPosition, yPosition + 22, image[14], 99, 47, 48, 26);
                            break;

                        case 29:
                        case 30:
                        case 31:
                            get_Image(g, xPosition, yPosition + 33, image[14], 1, 79, 50, 15);
                            break;

                        case 32:
                            // rightScroll is raised here and again at frame 38, while the hero is
                            // still in its scripted moves.
                            canvas.rightScroll = true;
                            xPosition += 9;
                        case 33:
                        case 34:
                            get_Image(g, xPosition, yPosition + 29, image[14], 53, 77, 40, 20);
                            break;

                        case 35:
                            xPosition += 26;
                        case 36:
                        case 37:
                            get_Image(g, xPosition, yPosition + 15, image[14], 156, 6, 14, 34);
                            break;

                        case 38:
                            canvas.rightScroll = true;
                        case 39:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        default:
                            canvas.acceptKey = true;
                            canvas.punchFlag = false;
                            canvas.startFight = false;
                            xPosition -= 2;
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // 63-frame combo drawn from sheet 15. acceptKey goes false with punchFlag true at
                // frames 1, 22 and 61; it goes true with heroAttack cleared at 16, 31 and 52; and
                // at 37 both acceptKey and punchFlag are cleared. Frame 64 sets rightScroll along
                // with the usual return to standing.
                case ACTION_SEQUENCE3:
                    switch (frame) {
                        case 1:
                            canvas.acceptKey = false;
                            canvas.punchFlag = true;
                            xPosition--;
                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition - 1, image[15], 2, 1, 22, 49);
                            break;

                        case 4:
                            xPosition -= 3;
                            canvas.playSound(6);
                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition, image[15], 25, 2, 28, 48);
                            break;

                        case 7:
                            xPosition += 3;
                        case 8:
                        case 9:
                            get_Image(g, xPosition, yPosition + 2, image[15], 54, 5, 25, 45);
                            break;

                        case 10:
                            xPosition -= 6;
                        case 11:
                        case 12:
                            get_Image(g, xPosition, yPosition + 4, image[15], 80, 11, 32, 38);
                            break;

                        case 13:
                            xPosition += 3;
                        case 14:
                        case 15:
                            get_Image(g, xPosition, yPosition + 1, image[15], 113, 3, 24, 47);
                            break;

                        case 16:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition++;
                        case 17:
                        case 18:
                            get_Image(g, xPosition, yPosition, image[15], 138, 2, 22, 48);
                            break;

                        case 19:
                            xPosition += 2;
                        case 20:
                        case 21:
                            get_Image(g, xPosition, yPosition - 1, image[15], 161, 1, 22, 49);
                            break;

                        case 22:
                            canvas.acceptKey = false;
                            canvas.punchFlag = true;
                            xPosition += 4;
                        case 23:
                        case 24:
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            break;

                        case 25:
                            xPosition -= 7;
                        case 26:
                        case 27:
                            get_Image(g, xPosition, yPosition, image[15], 184, 2, 39, 48);
                            break;

                        case 28:
                            xPosition--;
                            canvas.playSound(7);
                        case 29:
                        case 30:
                            get_Image(g, xPosition, yPosition + 7, image[15], 0, 63, 29, 41);
                            break;

                        case 31:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition += 10;
                        case 32:
                        case 33:
                            get_Image(g, xPosition, yPosition - 2, image[15], 30, 53, 32, 52);
                            break;

                        case 34:
                            xPosition -= 9;
                        case 35:
                        case 36:
                            get_Image(g, xPosition, yPosition, image[15], 63, 56, 44, 48);
                            break;

                        case 37:
                            canvas.acceptKey = false;
                            canvas.punchFlag = false;
                            xPosition += 3;
                        case 38:
                        case 39:
                            get_Image(g, xPosition, yPosition + 3, image[15], 108, 58, 30, 46);
                            break;

                        case 40:
                            xPosition--;
                        case 41:
                        case 42:
                            get_Image(g, xPosition, yPosition, image[15], 139, 55, 41, 49);
                            break;

                        case 43:
                            xPosition += 4;
                        case 44:
                        case 45:
                            get_Image(g, xPosition, yPosition - 3, image[15], 181, 52, 28, 52);
                            break;

                        case 46:
                            xPosition -= 5;
                        case 47:
                        case 48:
                            get_Image(g, xPosition, yPosition - 8, image[15], 210, 50, 30, 56);
                            break;

                        case 49:
                            xPosition += 6;
                        case 50:
                        case 51:
                            get_Image(g, xPosition, yPosition - 6, image[15], 1, 108, 16, 54);
                            break;

                        case 52:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition--;
                        case 53:
                        case 54:
                            get_Image(g, xPosition, yPosition - 7, image[15], 18, 107, 22, 55);
                            break;

                        case 55:
                            xPosition += 2;
                            canvas.playSound(7);
                        case 56:
                        case 57:
                            get_Image(g, xPosition, yPosition - 7, image[15], 41, 107, 33, 55);
                            break;

                        case 58:
                            xPosition -= 4;
                        case 59:
                        case 60:
                            get_Image(g, xPosition, yPosition - 6, image[15], 75, 108, 35, 54);
                            break;

                        case 61:
                            canvas.acceptKey = false;
                            canvas.punchFlag = true;
                            xPosition += 8;
                        case 62:
                        case 63:
                            get_Image(g, xPosition, yPosition - 7, image[15], 113, 107, 23, 55);
                            // The extra −1 applies only on the last frame, just before the
                            // ending's own −2 step.
                            if (frame == 63) {
                                xPosition--;
                            }
                            break;

                        default:
                            canvas.rightScroll = true;
                            canvas.acceptKey = true;
                            canvas.punchFlag = false;
                            canvas.startFight = false;
                            xPosition -= 2;
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // 69-frame combo drawn from sheet 16. acceptKey opens, with heroAttack cleared, at
                // 13, 31, 46 and 58. It closes at frame 1 with punchFlag set, and at 19, 37 and 52
                // with punchFlag cleared. Frame 69 adds 18 to xPosition, and frame 70 sets
                // rightScroll and stands.
                case ACTION_SEQUENCE4:
                    switch (frame) {
                        case 1:
                            canvas.acceptKey = false;
                            canvas.punchFlag = true;
                            xPosition++;
                        case 2:
                        case 3:
                            get_Image(g, xPosition, yPosition - 1, image[16], 1, 0, 22, 50);
                            break;

                        case 4:
                            xPosition -= 4;
                        case 5:
                        case 6:
                            get_Image(g, xPosition, yPosition - 1, image[16], 25, 1, 23, 49);
                            break;

                        case 7:
                            xPosition--;
                        case 8:
                        case 9:
                            get_Image(g, xPosition, yPosition + 1, image[16], 50, 2, 28, 48);
                            break;

                        case 10:
                            xPosition += 4;
                            canvas.playSound(7);
                        case 11:
                        case 12:
                            get_Image(g, xPosition, yPosition, image[16], 81, 2, 30, 48);
                            break;

                        case 13:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition++;
                        case 14:
                        case 15:
                            get_Image(g, xPosition, yPosition - 1, image[16], 114, 1, 47, 49);
                            break;

                        case 16:
                            xPosition += 5;
                        case 17:
                        case 18:
                            get_Image(g, xPosition, yPosition - 1, image[16], 164, 0, 24, 50);
                            break;

                        case 19:
                            canvas.acceptKey = false;
                            canvas.punchFlag = false;
                            xPosition -= 4;
                        case 20:
                        case 21:
                            get_Image(g, xPosition, yPosition, image[16], 191, 2, 28, 48);
                            break;

                        case 22:
                            xPosition -= 2;
                            canvas.playSound(6);
                        case 23:
                        case 24:
                            get_Image(g, xPosition, yPosition, image[16], 1, 57, 45, 48);
                            break;

                        case 25:
                        case 26:
                        case 27:
                            get_Image(g, xPosition, yPosition - 3, image[16], 52, 55, 24, 51);
                            break;

                        case 28:
                            xPosition += 3;
                        case 29:
                        case 30:
                            get_Image(g, xPosition, yPosition - 5, image[16], 78, 52, 44, 54);
                            break;

                        case 31:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition -= 3;
                        case 32:
                        case 33:
                            get_Image(g, xPosition, yPosition, image[16], 124, 56, 47, 49);
                            break;

                        case 34:
                            xPosition -= 4;
                        case 35:
                        case 36:
                            get_Image(g, xPosition, yPosition + 3, image[16], 174, 60, 43, 46);
                            break;

                        case 37:
                            canvas.acceptKey = false;
                            canvas.punchFlag = false;
                            xPosition += 3;
                        case 38:
                        case 39:
                            get_Image(g, xPosition, yPosition + 3, image[16], 1, 126, 54, 47);
                            break;

                        case 40:
                            xPosition -= 10;
                        case 41:
                        case 42:
                            get_Image(g, xPosition, yPosition - 16, image[16], 57, 107, 35, 66);
                            break;

                        case 43:
                            xPosition += 3;
                            canvas.playSound(7);
                        case 44:
                        case 45:
                            get_Image(g, xPosition, yPosition + 1, image[16], 95, 125, 34, 48);
                            break;

                        case 46:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition += 4;
                        case 47:
                        case 48:
                            get_Image(g, xPosition, yPosition, image[16], 131, 124, 32, 49);
                            break;

                        case 49:
                            xPosition++;
                        case 50:
                        case 51:
                            get_Image(g, xPosition, yPosition + 1, image[16], 165, 125, 60, 48);
                            break;

                        case 52:
                            canvas.acceptKey = false;
                            canvas.punchFlag = false;
                            xPosition -= 3;
                        case 53:
                        case 54:
                            get_Image(g, xPosition, yPosition - 17, image[16], 1, 176, 49, 67);
                            break;

                        case 55:
                            xPosition -= 7;
                        case 56:
                        case 57:
                            get_Image(g, xPosition, yPosition + 1, image[16], 52, 196, 42, 47);
                            break;

                        case 58:
                            canvas.acceptKey = true;
                            canvas.heroAttack = false;
                            xPosition += 9;
                        case 59:
                        case 60:
                            get_Image(g, xPosition, yPosition + 9, image[16], 95, 202, 56, 40);
                            break;

                        case 61:
                        case 62:
                        case 63:
                            get_Image(g, xPosition, yPosition + 9, image[16], 95, 202, 56, 40);
                            break;

                        case 64:
                            xPosition -= 9;
                        case 65:
                        case 66:
                            get_Image(g, xPosition, yPosition + 2, image[16], 52, 196, 42, 47);
                            break;

                        case 67:
                        case 68:
                        case 69:
                            get_Image(g, xPosition, yPosition + 2, image[16], 52, 196, 42, 47);
                            // The +18 lands on the last frame, before the ending's −2, so the hero
                            // finishes 16 pixels right of where this cell was drawn.
                            if (frame == 69) {
                                xPosition += 18;
                            }
                            break;

                        default:
                            canvas.rightScroll = true;
                            canvas.acceptKey = true;
                            canvas.punchFlag = false;
                            canvas.startFight = false;
                            xPosition -= 2;
                            get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                            canvas.isJump = false;
                            frame = 1;
                            action = ACTION_STAND;
                            break;
                    }
                    break;

                // Unknown action codes draw nothing, but frame still advances after the switch.
                default:
                    break;
            }

            // Overlay for actions 210 and 211, counted by ballFrame, which advances once per draw.
            // Values 1 to 8 draw a 34×40 cell at two offsets, and 9 to 54 draw a 57×12 cell 30
            // pixels left of the hero. At 55, ballFrame resets to 1, the standing cell is drawn
            // and the hero switches to ACTION_STAND.
            if (drawFallBall) {
                switch (ballFrame) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        get_Image(g, xPosition - 6, yPosition - 7, image[1], 84, 21, 34, 40);
                        ballFrame++;
                        break;

                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        get_Image(g, xPosition - 10, yPosition, image[1], 84, 21, 34, 40);
                        ballFrame++;
                        break;

                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 25:
                    case 26:
                    case 27:
                    case 28:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 29:
                    case 30:
                    case 31:
                    case 32:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 33:
                    case 34:
                    case 35:
                    case 36:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 41:
                    case 42:
                    case 43:
                    case 44:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                        get_Image(g, xPosition - 30, yPosition + 38, image[1], 0, 21, 57, 12);
                        ballFrame++;
                        break;

                    // The overlay's end sets action to standing even when ACTION_BALL_JUMP_HURT1
                    // is still mid-tumble, ending that action early.
                    default:
                        ballFrame = 1;
                        get_Image(g, xPosition, yPosition, image[0], 0, 0, 21, 49);
                        action = ACTION_STAND;
                        break;

                }
            }
        } catch (Exception e) {
            // Any exception inside the switch is reported through debugPrint and makes draw return
            // false; the counter update below still runs.
            canvas.debugPrint("Error in Hero Draw  : " + e.toString(), true);
            retVal = false;
        }

        {
            // Runs after every draw, including a failed one: frame advances by one, then update
            // calls Sprite's update and zeroes the velocity.
            frame++;
            update();
        }
        return retVal;
    }
   /////////////////////////////////////////////////////////////
   // ANIMATE THE SPRITE
   /////////////////////////////////////////////////////////////

   public void throwBoomrang(Graphics g) {
	// Boomerang throw paced by animationFrame, which advances each time frame passes 4. The check
	// sets frame to 0 and draw's ++ makes it 1, so each stage lasts five draws. Stage 5 launches
	// once, on its first draw, by clearing canvas.boomrangHit and adding a Spike at xPosition+25,
	// yPosition+20 to canvas.vectorSpike. Later stages stand once frame exceeds 2, resetting frame
	// to 0 and animationFrame to 1.
	try {
		switch(animationFrame) {
			case 1:
				get_Image(g, xPosition - 5 , yPosition + 5, image[2], 0, 0, 24, 44);
			break;
			case 2:
				get_Image(g, xPosition - 9 , yPosition + 5, image[2], 24, 1, 28, 43);
			break;
			case 3:
				get_Image(g, xPosition - 8 , yPosition + 9, image[2], 52, 5, 32, 39);
			break;
			case 4:
				get_Image(g, xPosition - 5 , yPosition + 13, image[2], 84, 9, 41, 35);
			break;
			case 5:
				get_Image(g, xPosition - 5 , yPosition + 13, image[2], 84, 9, 41, 35);
				// Launch happens once per throw because frame is 1 only on the first of the
				// stage's five draws.
				if (frame == 1){
					  canvas.boomrangHit = false;
						canvas.vectorSpike.addElement(new Spike(xPosition + 25, yPosition + 20, false, 0, 5, 0, 8, canvas));
				}
			break;
			default:
			get_Image(g, xPosition - 9 , yPosition + 5, image[2], 24, 1, 28, 43);
				if(frame > 2){
                    action = ACTION_STAND;
                    frame = 0;
					  animationFrame = 1;
               }
			break;
		}
		// Trace: stage 1 is drawn with frame 1 to 5. At 5 the check moves to stage 2 with frame 0,
		// and draw's ++ makes it 1.
		if(frame > 4){
			animationFrame++;
			frame = 0;
		}
	} catch(Exception e) {
			System.out.println("err in throwSpear>>"+e);
   }

   }

   /**
    * Spear throw using the same five-draw stage timing as throwBoomrang. Stage 5 adds one Spike at
    * xPosition+35, yPosition+1 to canvas.vectorSpike on its first draw. Stages after it draw the
    * recovery cell until frame exceeds 2, then stand and reset animationFrame to 1.
    */
   public void throwSpear(Graphics g) {
	try {
		switch(animationFrame) {
			case 1:
				get_Image(g, xPosition , yPosition , image[10], 175, 95, 32, 47);
			break;
			case 2:
			get_Image(g, xPosition - 20, yPosition + 5, image[10], 86, 100, 43, 42);
			break;
			case 3:
			get_Image(g, xPosition - 23, yPosition, image[10], 129, 96, 46, 46);
			break;
			case 4:
			get_Image(g, xPosition + 1, yPosition - 4, image[10], 57, 91, 29, 51);
			break;
			 case 5:
			get_Image(g, xPosition , yPosition , image[10], 27, 103, 30, 39);
			if (frame == 1){

				  canvas.vectorSpike.addElement(new Spike(xPosition + 35, yPosition + 1, false, 0, 5, 3, 2, canvas));
			}
			break;
			default:
			get_Image(g, xPosition + 4, yPosition + 12, image[10], 0, 107, 27, 35);
        		// The stand decision sets frame to 0 before the frame>4 check below, so the stage
        		// counter does not advance on that draw.
        		if(frame > 2){
        	 		action = ACTION_STAND;
        	 		frame = 0;
					animationFrame = 1;
        		}
    		break;

		}
		if(frame > 4){
			animationFrame++;
			frame = 0;
		}
	} catch(Exception e) {
		 System.out.println("err in throwSpear>>"+e);
	 }
   }

   /**
    * Knife throw counted by knifeFrame, using the same five-draw stages. Stage 6 adds a Spike at
    * xPosition+31, yPosition+5 to canvas.vectorSpike on its first draw, and stage 7 shows the
    * standing cell. Past stage 7, the standing cell keeps being drawn and frame is set to 0 each
    * time, so knifeFrame stops advancing. This method does not reset knifeFrame or change action.
    */
   public void throwKnife(Graphics g) {
   	try{
		switch(knifeFrame){
			case 1:
			get_Image(g, xPosition, yPosition, image[8], 0, 0,  21, 49);
			break;
			case 2:
			get_Image(g, xPosition - 2, yPosition - 3, image[8], 142, 71, 27, 53);
			break;
			case 3:
			get_Image(g, xPosition - 14, yPosition - 4, image[8], 109, 69, 33, 55);
			break;
			case 4:
			get_Image(g, xPosition - 15, yPosition - 11, image[8], 75, 63,34, 61);
			break;
			case 5:
			get_Image(g, xPosition + 2, yPosition - 13, image[8], 169, 60, 25, 64);
			break;
			case 6:
			get_Image(g, xPosition + 1, yPosition - 5, image[8], 194, 68, 31, 56);

			if(frame==1){
				canvas.vectorSpike.addElement(new Spike(xPosition + 31, yPosition +5, false, 0, 5, 0, 3, canvas));
			}
			break;
			case 7:
			 get_Image(g, xPosition, yPosition,  image[0], 0, 0, 21, 49);
			break;
			default:
			 get_Image(g, xPosition, yPosition,  image[0], 0, 0, 21, 49);
			frame = 0;
		}
		if(frame > 4){
			knifeFrame++;
			frame = 0;
		}
	}catch(Exception e) {
			 System.out.println("err in throwKnife>>"+e);
	}
   }

	//CHECK HERO COLLISION WITH PENDULUM
	public void pendulumCollision(){
		// Latches canvas.pend_Kick_Hit when the hero's box intersects a square at canvas.spike.
		// The hero's box is width by height at (xPosition, yPosition−10), and the square is 25×25
		// at canvas.spike's x and its y plus 153 (90+63). The intersection test is skipped once
		// the flag is set, and this method never clears it. draw calls this only on pendulum-kick
		// frames 11 to 16 while pend_Frame exceeds 55.
		if(!canvas.pend_Kick_Hit && (canvas.intersectsOfSprites((xPosition), (yPosition - 10), width, height,
                 (canvas.spike.xPosition), (canvas.spike.yPosition + 90 + 63), 25, 25))){
          canvas.pend_Kick_Hit = true;
    }
 }

	//CHECKS HERO COLLISION WITH ENEMY AND COUNTS ENEMY HIT
	public void enemyHitCounter(int numEnemy) {

		// Applies one hit to enemy slot numEnemy using rules chosen per slot; an empty slot is
		// ignored. The common pattern saves enemyLifeBeforeCheck, counts the hit, removes 15 life
		// while life is above a floor (otherwise sets it to 0), marks isLastHit once hitCounter
		// passes the slot's threshold, and saves enemyLifeAfterCheck. Some slots first require
		// xDistance below a range, and slots 2, 9, 11 and 12 branch on
		// canvas.spriteArray[0].action.
		if(canvas.enemyArray[numEnemy]!=null) {
			switch(numEnemy) {

				// Slots 0 and 7 require a range under 35. Worked example: life 40 drops to 25,
				// then 10, then 0 (10 is not above 20), and the third counted hit (hitCounter 3 >
				// 2) sets isLastHit.
				case 0: case 7:
					if(canvas.enemyArray[numEnemy].xDistance < 35) {
						canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
						canvas.enemyArray[numEnemy].hitCounter++;
						if(canvas.enemyArray[numEnemy].enemyLife > 20)
							canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
						else
							canvas.enemyArray[numEnemy].enemyLife = 0;
						if(canvas.enemyArray[numEnemy].hitCounter > 2)
							canvas.enemyArray[numEnemy].isLastHit = true;

						 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
					}
				break;

				// Slot 1 has no range test and no life change: any call marks the last hit and
				// clears jumpSideCollision. The roll calls this on its frame 12 only.
				case 1:
							canvas.enemyArray[numEnemy].isLastHit = true;
							canvas.jumpSideCollision = false;
				break;

				// Slot 2: action 111 (ACTION_BIGSUMO_QTE) kills outright within 40 and marks
				// collided. Otherwise it takes standard damage within 40, and isLastHit is set
				// from the second counted hit (>= 2).
				case 2:
					switch (canvas.spriteArray[0].action) {
						case 111:
							if(canvas.enemyArray[numEnemy].xDistance < 40) {
									canvas.enemyArray[numEnemy].enemyLife = 0;
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.enemyArray[numEnemy].collided = true;
									canvas.jumpSideCollision =false;
							}
						break;

						default:
							if(canvas.enemyArray[numEnemy].xDistance < 40) {
									  canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
									canvas.enemyArray[numEnemy].hitCounter++;
									if(canvas.enemyArray[numEnemy].enemyLife > 20)
										canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
									else
										canvas.enemyArray[numEnemy].enemyLife = 0;

									if(canvas.enemyArray[numEnemy].hitCounter >= 2)
										canvas.enemyArray[numEnemy].isLastHit = true;
										 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
						break;
					}
				break;

				// Slot 4 requires a tighter range, under 25, and takes the same 15-point damage
				// with a floor of 20.
				case 4: //2 hits
					if(canvas.enemyArray[numEnemy].xDistance < 25) {
						canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
						canvas.enemyArray[numEnemy].hitCounter++;
						if(canvas.enemyArray[numEnemy].enemyLife > 20)
							canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
						else
							canvas.enemyArray[numEnemy].enemyLife = 0;

						if(canvas.enemyArray[numEnemy].hitCounter >= 2)
							canvas.enemyArray[numEnemy].isLastHit = true;

						 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
					}
				break;

				// Slot 5 requires a range under 40 and marks the last hit on the third counted hit
				// (hitCounter > 2).
				case 5:
							if(canvas.enemyArray[numEnemy].xDistance < 40) {
								canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
								canvas.enemyArray[numEnemy].hitCounter++;
								if(canvas.enemyArray[numEnemy].enemyLife > 20)
									canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
								else
									canvas.enemyArray[numEnemy].enemyLife = 0;

								if(canvas.enemyArray[numEnemy].hitCounter > 2)
									canvas.enemyArray[numEnemy].isLastHit = true;

								canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
				break;

				// Slot 9 with the spear in hand loses no life; it only gets marked for the last
				// hit. For action 108 this happens when spriteArray[0]'s x+65 reaches the enemy's
				// x and its yPosition exceeds the enemy's yPosition−20. For action 109 it happens
				// when the point (spike x+33, spike y+12) lies within the enemy's width and
				// strictly between its yPosition and yPosition+30. Other actions do nothing.
				case 9:
					if( canvas.isSpearTaken) {
						switch (canvas.spriteArray[0].action) {
							case 108:
								if(canvas.spriteArray[0].xPosition + 65 >= canvas.enemyArray[numEnemy].xPosition && canvas.spriteArray[0].yPosition > canvas.enemyArray[numEnemy].yPosition - 20){
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.jumpSideCollision = false;
								}
							break;

							//spear attack
							case 109:
									if ( (canvas.spike.xPosition + 33 >= canvas.enemyArray[numEnemy].xPosition) &&
											(canvas.spike.xPosition + 33 < canvas.enemyArray[numEnemy].xPosition + canvas.enemyArray[numEnemy].width) &&
											(canvas.spike.yPosition + 12 < canvas.enemyArray[numEnemy].yPosition + 30) &&
											(canvas.spike.yPosition + 12 > canvas.enemyArray[numEnemy].yPosition)) {

											canvas.enemyArray[numEnemy].isLastHit = true;
											canvas.jumpSideCollision = false;
										}
								break;
						}
					}
					else {
							// Without the spear, slot 9 takes standard damage with no range test
							// and a floor of 15. Life 30 goes to 15 and then 0 (15 is not above
							// 15), and the fifth counted hit sets isLastHit.
							canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
							canvas.enemyArray[numEnemy].hitCounter++;
							if(canvas.enemyArray[numEnemy].enemyLife > 15)
								canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
							else
								canvas.enemyArray[numEnemy].enemyLife = 0;
							if(canvas.enemyArray[numEnemy].hitCounter > 4)
								canvas.enemyArray[numEnemy].isLastHit = true;
								 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
					}
				break;

				// Slot 10 has no range test; it takes standard damage and marks the last hit on
				// the third counted hit.
				case 10:
							canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
							canvas.enemyArray[numEnemy].hitCounter++;
							if(canvas.enemyArray[numEnemy].enemyLife > 20)
								canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
							else
								canvas.enemyArray[numEnemy].enemyLife = 0;
							if(canvas.enemyArray[numEnemy].hitCounter > 2)
								canvas.enemyArray[numEnemy].isLastHit = true;

							  canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
				break;

				// Slot 11: action 111 kills within 45. Otherwise, within 38, each hit pushes the
				// enemy one pixel left and removes 2 life while life is above 1, zeroing it at 1
				// or less. The 26th counted hit marks it last hit and collided.
				case 11:
					switch (canvas.spriteArray[0].action) {
						case 111:
							if(canvas.enemyArray[numEnemy].xDistance < 45) {
									canvas.enemyArray[numEnemy].enemyLife = 0;
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.enemyArray[numEnemy].collided = true;
									canvas.jumpSideCollision = false;
							}
						break;

						default:
							if(canvas.enemyArray[numEnemy].xDistance < 38) {
									canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
									canvas.enemyArray[numEnemy].hitCounter++;
									canvas.enemyArray[numEnemy].xPosition--;

									if(canvas.enemyArray[numEnemy].enemyLife > 1)
										canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 2;
									else
										canvas.enemyArray[numEnemy].enemyLife = 0;

									if(canvas.enemyArray[numEnemy].hitCounter > 25) {
										canvas.enemyArray[numEnemy].isLastHit = true;
										canvas.enemyArray[numEnemy].collided = true;
										canvas.jumpSideCollision = false;
									}

									//low life: switch to the round kick and show its button
									if(canvas.enemyArray[numEnemy].enemyLife < 20) {
										canvas.enemyArray[numEnemy].isPunchtoRoundKick = true;
										canvas.enemyArray[numEnemy].showButton = true;
									}
									 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
						break;
					}
				break;

				// Slot 12: action 111 kills within 35. Otherwise, within 35, each hit removes 1
				// life; at life 1 or less the enemy is zeroed and marked collided and last hit.
				// Worked example: life 12 needs 11 hits to reach 1 and a 12th to finish, and the
				// round-kick flags appear from the third hit, when life reaches 9.
				case 12:
					switch (canvas.spriteArray[0].action) {
						case 111:
							if(canvas.enemyArray[numEnemy].xDistance < 35) {
									canvas.enemyArray[numEnemy].enemyLife = 0;
									canvas.enemyArray[numEnemy].isLastHit = true;
									canvas.enemyArray[numEnemy].collided = true;
									canvas.jumpSideCollision = false;
							}
						break;

						default:
							if(canvas.enemyArray[numEnemy].xDistance < 35) {
									canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
									canvas.enemyArray[numEnemy].hitCounter++;
									if(canvas.enemyArray[numEnemy].enemyLife > 1)
										canvas.enemyArray[numEnemy].enemyLife--;
									else {
										canvas.enemyArray[numEnemy].enemyLife = 0;
										canvas.enemyArray[numEnemy].isLastHit = true;
										canvas.enemyArray[numEnemy].collided = true;
										canvas.jumpSideCollision = false;
									}
									//low life: switch to the round kick and show its button
									if(canvas.enemyArray[numEnemy].enemyLife < 10) {
										canvas.enemyArray[numEnemy].isPunchtoRoundKick = true;
										canvas.enemyArray[numEnemy].showButton = true;
									}

									 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
							}
						break;
					}
				break;

				// Slot 14 follows the no-spear rules of slot 9: no range test, floor 15, last hit
				// on the fifth counted hit.
				case 14:
						canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
						canvas.enemyArray[numEnemy].hitCounter++;
						if(canvas.enemyArray[numEnemy].enemyLife > 15)
							canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
						else
							canvas.enemyArray[numEnemy].enemyLife = 0;
						if(canvas.enemyArray[numEnemy].hitCounter > 4)
							canvas.enemyArray[numEnemy].isLastHit = true;
							 canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
				break;

				// Every other slot index takes standard damage with no range test and marks the
				// last hit on the third counted hit.
				default:
						  canvas.enemyArray[numEnemy].enemyLifeBeforeCheck = canvas.enemyArray[numEnemy].enemyLife;
							canvas.enemyArray[numEnemy].hitCounter++;
							if(canvas.enemyArray[numEnemy].enemyLife > 20)
								canvas.enemyArray[numEnemy].enemyLife = canvas.enemyArray[numEnemy].enemyLife - 15;
							else
								canvas.enemyArray[numEnemy].enemyLife = 0;
							if(canvas.enemyArray[numEnemy].hitCounter > 2)
								canvas.enemyArray[numEnemy].isLastHit = true;
							  canvas.enemyArray[numEnemy].enemyLifeAfterCheck = canvas.enemyArray[numEnemy].enemyLife;
				break;
			}
		}
 	}

	//stops the sound and switches the game page
	public void handleHeroLife() {
		 // Same ending the die actions run on their last frame. The hurt actions call it when
		 // canvas.heroLife is 0 or below, and it leaves frame and action unchanged.
		 canvas.stopSound(1);
		 GameCanvas.page = GameCanvas.STATE_TRY_AGAIN;
	}

	///////////////////////////////////////////////////////////
	// CLIPIMAGE
	///////////////////////////////////////////////////////////
	public void clipImage(int XPOS, int YPOS, int width, int height, int clipX, int clipY, Image IMG, Graphics g)
	{
		// Draws the width×height cell whose top-left in IMG is (clipX, clipY) at (XPOS, YPOS). The
		// clip limits drawing to the target rectangle, and the sheet is offset so the wanted cell
		// falls inside it. The full-canvas clip is restored afterwards so later drawing is not cut
		// off, and failures go to debugPrint. Unlike get_Image, it takes the image and Graphics
		// last and uses an explicit TOP|LEFT anchor.
		try
		{
			g.setClip(XPOS, YPOS, width, height);
			g.drawImage(IMG, XPOS - clipX, YPOS - clipY, Graphics.TOP | Graphics.LEFT);
			g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
		}
		catch(Exception e)
		{
			canvas.debugPrint("Error in Hero clipImage::" + e.toString(), true);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// GET_IMAGE
	////////////////////////////////////////////////////////////////////////////////////////////////////
	private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width, int height)
	{
			// Used for every pose in draw and the throw helpers: clip to (xpos, yPos, width,
			// height), draw the whole sheet shifted by (−ofX, −ofY), then restore the full-canvas
			// clip. Worked example: a 29×49 cell at (193, 0) drawn at (100, 60) clips to x 100 to
			// 128 and y 60 to 108 and places the sheet at (−93, 60), so sheet pixel (193, 0) lands
			// at (100, 60). The image parameter hides the static field, and callers ignore the
			// returned value.
			boolean retVal = false;
			try
			{
					g.setClip(xpos, yPos, width, height);
					// MIDP treats an anchor of 0 as TOP|LEFT, so the offset arithmetic above
					// refers to the sheet's top-left corner.
					g.drawImage(image, xpos - ofX, yPos - ofY, 0);
					g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
			}
			catch(Exception e)
			{
					System.out.println("Err in get_image in hero" + e.toString());
					retVal = false;
			}
			return retVal;
	}

	// Updates position and velocities.
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	//								UPDATE
	/////////////////////////////////////////////////////////////////////////////////////////////
	public void update() {
		// draw calls this once per tick, after advancing frame. Zeroing the velocity right after
		// Sprite's update means a velocity set before this tick does not carry into the next.
		// Errors are reported through debugPrint rather than thrown.
		try
		{
			// Call the default update behavior.
			super.update();

			// Reset the sprite's velocity.
			if (xVelocity != 0 || yVelocity != 0)
				setVelocity(0, 0);
		}
		catch(Exception e)
		{
				canvas.debugPrint("Error in Hero update::" + e.toString(), true);
		}
	}
	
		
}
