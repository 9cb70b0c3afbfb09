import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemy is a class which creates all the enemies
 * & animations in the game.
 */
public class Enemy extends Sprite{

    //defining a variables
    public byte enemyType = 1;
    public static Image[] image;
    protected int xDistance = 0;
    private GameCanvas canvas;

    int enemyH;
    int enemyW;
    int enemyX;
    int enemyY;

    private byte enemy2Run_frame = 0;
    private byte slowDownFrame_Two;
    int xMultiplier;
    int yMultiplier;

    byte sideKick_frame;
    byte sideKick_Die_frame;
    byte enemyDieAnimCounter;
    byte enemyAnimCounter;
    boolean isSideKickAnim;

    public void greenEnemyRun(Graphics g) {		
        if (slowDownFrame_Two % 2 == 0) {
            enemy2Run_frame++;
        }
        slowDownFrame_Two++;

        // enemy2Run_frame rises once every two calls, so each frame shows for two ticks;
        // slowDownFrame_Two starts even, so the first call already moves it from 0 to 1 and case 0
        // runs only if the counter is reset between its increments.
        switch (enemy2Run_frame) {
        // Cases 0, 3, 6 and 9 step the sprite 8 pixels left and then fall through to draw, so the
        // enemy moves only on the first frame of each pose group; adding a break there would draw
        // nothing on that frame.
        case 0:
            xPosition -= 8;
        case 1:
        case 2:
            get_Image(g, xPosition, yPosition + 4, image[0], 0, 82, 21, 47);
            break;

        case 3:
            xPosition -= 8;
        case 4:
        case 5:
            get_Image(g, xPosition - 7, yPosition + 3, image[0], 21, 0, 36, 49);
            break;

        case 6:
            xPosition -= 8;
        case 7:
        case 8:
            get_Image(g, xPosition - 7, yPosition + 3, image[0], 148, 82, 42, 49);
            break;

        // Case 9 falls into default, so frames 9 to 11 share the standing pose; after frame 11
        // both counters reset and the cycle moves 32 pixels left in total.
        case 9:
            xPosition -= 8;

        default:
            get_Image(g, xPosition - 2, yPosition, image[0], 57, 0, 30, 51);
            // The reset sets slowDownFrame_Two to 0, so the next call increments the frame to 1
            // and case 0 is skipped on later cycles.
            if (enemy2Run_frame == 11) {
                enemy2Run_frame = 0;
                slowDownFrame_Two = 0;
            }
            break;
        }
    }	
    
    /**
     * Per-tick movement only; drawing is done by the animation methods. Hidden enemies keep their
     * position and direction, and any exception here is only printed so the game loop continues.
     */
    public void update() {
        try {
            if (!hidden) {
                switch (enemyType) {
                case 2:
                    direction = -1;
                    break;
    
                case 4:
                    // Type 4 faces left while xDistance is positive and right when it is zero or
                    // negative.
                    if (xDistance > 0) {
                        direction = -1;
                    } else {
                        direction = 1;
                    }
                    break;
    
                case 9://fairy
                    // bounces inside the upper-left third of the screen
                    switch (canvas.gameLevel) {
                    case 1:
                        // The bounds test sits before the move and the sign flips instead of
                        // moving, so a step that overshoots by up to 2 pixels is reversed on the
                        // next tick. A fairy starting at 0 or beyond the third only flips its
                        // multiplier every tick and never moves.
                        if (xPosition < canvas.canvasWidth / 3
                                && xPosition > 0) {
                            // Speed is 2 pixels per tick times xMultiplier, so xMultiplier should
                            // be 1 or -1; zero freezes the fairy on that axis.
                            xPosition = xPosition + 2 * xMultiplier;
                        } else {
                            xMultiplier = -1 * xMultiplier;
                        }
                        if (yPosition < canvas.canvasHeight / 3
                                && yPosition > 0) {
                            yPosition = yPosition + 2 * yMultiplier;
                        } else {
                            yMultiplier = -1 * yMultiplier;
                        }
                        break;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            System.out.println("Error  : " + e.toString());
        }
    
    }
    
    /**
     * Three-frame punch. Only frame 3 can hurt the hero, and only when the hero's action is not
     * 208, 212, 301 or 302, so a hero already in a hurt or jump-hit state is not hit again.
     */
    private void showBigSumoPunchAnimation12(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage12) {
        try {
            // Frame 1 turns on the hero's defence before the strike frame is reached.
            switch (sideKick_frame) {
            case 1:
                canvas.spriteArray[0].isDefenceEnabled = true;
                get_Image(g, xPosition - 18, yPos, animImage12, 123, 4, 66, 59);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 66;
                enemyH = 59;
                break;
            case 2:
                get_Image(g, xPosition - 30, yPos, animImage12, 189, 4, 78, 59);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 78;
                enemyH = 59;
                break;
            case 3:
                get_Image(g, xPosition - 26, yPos, animImage12, 267, 4, 74, 59);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 74;
                enemyH = 59;
                switch (canvas.spriteArray[0].action) {
                case 208:
                case 212:
                case 301:
                case 302:
                    break;
    
                default:
                    if (enemyCollission()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
                                // A jumping hero gets 301 or 302 by jump kind; if neither high nor
                                // long jump is set the action stays as it is, yet isHeroHurted is
                                // still set below.
                                canvas.spriteArray[0].action = 301;
                            } else if (canvas.isLongJump) {
                                canvas.spriteArray[0].action = 302;
                            }
                        } else {
                            canvas.spriteArray[0].action = 212;
                            canvas.spriteArray[0].frame = 1;
                        }
                        canvas.isHeroHurted = true;
                    }
                }
                break;
            default:
                // Any frame outside 1 to 3 draws the idle pose and restarts the punch at frame 1
                // with the animation flag cleared.
                get_Image(g, xPosition - 4, yPos, animImage12, 132, 0, 38, 53);
    
                // The idle hit box uses xPosition and sits 17 pixels above yPos, unlike the punch
                // frames which use xPos and yPos.
                enemyX = xPosition;
                enemyY = yPos - 17;
                enemyW = 38;
                enemyH = 52;
    
                sideKick_frame = 1;
                isSideKickAnim = false;
    
                break;
            }
    
            // Frames advance when the counter reaches frameDelay; the counter then restarts at 0
            // and is incremented to 1 below, so each frame lasts frameDelay + 1 calls from the
            // second frame on.
            if (enemyAnimCounter >= frameDelay) {
                enemyAnimCounter = 0;
    
                sideKick_frame++;
                // After frame 3 the cycle wraps to 1, sets enemy2Run_frame to 1 and ends the punch
                // by clearing isSideKickAnim.
                if (sideKick_frame >= 4) {
                    sideKick_frame = 1;
    
                    enemy2Run_frame = 1;
                    isSideKickAnim = false;
                }
            }
            enemyAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + e);
        }
    }
    
    /**
     * Eight-frame punch: 1 to 4 wind up, 5 is the only frame that can hurt the hero, 6 to 8
     * recover.
     */
    private void showSumoPunchAnimation11(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage11) {
        try {
            System.out.println("sideKick_frame>>" + sideKick_frame);
            switch (sideKick_frame) {
            case 1:
                canvas.spriteArray[0].isDefenceEnabled = true;
                get_Image(g, xPosition - 8, yPos, animImage11, 0, 6, 32, 47);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 32;
                enemyH = 47;
    
                break;
            case 2:
            	 get_Image(g, xPosition, yPos, animImage11, 170, 3, 33, 50);

            	   enemyX = xPos;
                   enemyY = yPos;
                   enemyW = 33;
                   enemyH = 50;
                break;
    
            case 3:
            // Frames 3 and 4 draw the 33 by 50 region but record a 38 by 53 hit box.
            case 4:
                get_Image(g, xPosition, yPos, animImage11, 170, 3, 33, 50);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 38;
                enemyH = 53;
    
                break;
    
            case 5:
                get_Image(g, xPosition - 4, yPos, animImage11, 132, 0, 38, 53);
    
                enemyX = xPosition;
                enemyY = yPos - 17;
                enemyW = 38;
                enemyH = 52;
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    // Unlike the big punch, only action 208 blocks the hit here, and a grounded
                    // hero gets action 201 instead of 212.
                    if (enemyCollission()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
                                canvas.spriteArray[0].action = 301;
                            } else if (canvas.isLongJump) {
                                canvas.spriteArray[0].action = 302;
                            }
                        } else {
                            canvas.spriteArray[0].action = 201;
                            canvas.spriteArray[0].frame = 1;
                        }
                        canvas.isHeroHurted = true;
                    }
                }
                break;
            // If the hero was hurt, frame 6 jumps back to frame 1 and falls through to draw the
            // recovery pose; the advance step below may then move it to frame 2 at once.
            case 6:
                if (canvas.isHeroHurted) {
                    sideKick_frame = 1;
                    enemyAnimCounter = 1;
                }
            case 7:
            case 8:
                get_Image(g, xPosition - 4, yPos, animImage11, 132, 0, 38, 53);
    
                enemyX = xPosition;
                enemyY = yPos - 17;
                enemyW = 38;
                enemyH = 52;
                break;
            default:
                get_Image(g, xPosition - 4, yPos, animImage11, 132, 0, 38, 53);
    
                enemyX = xPosition;
                enemyY = yPos - 17;
                enemyW = 38;
                enemyH = 52;
    
                sideKick_frame = 1;
                isSideKickAnim = false;
    
                break;
            }
    
            if (enemyAnimCounter >= frameDelay) {
                enemyAnimCounter = 0;
    
                sideKick_frame++;
                // The cycle ends after frame 8.
                if (sideKick_frame >= 9) {
                    sideKick_frame = 1;
    
                    enemy2Run_frame = 1;
                    isSideKickAnim = false;
    
                }
            }
            enemyAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showSumoPunchAnimation11 >> " + e);
        }
    }
    
    /**
     * Adds a new ball only when vectorSpike is empty, so no second ball is spawned while one is on
     * screen. Nothing is drawn here; the method only counts frames 1 to 9 and ends the throw after
     * the ninth.
     */
    private void showBallThrowAnimation10(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage10) {
        // only one ball on screen at a time
        if (canvas.vectorSpike.size() == 0) {
            canvas.isBallHit = false;
            // The ball starts at the right screen edge, 23 pixels below yPos (yPos + 47 - 24).
            canvas.vectorSpike.addElement(new Spike(canvas.canvasWidth, (yPos + 47) - 24, false, 0,
                    -3, 0, 4, canvas));
        }
    
        try {
           
            if (enemyAnimCounter >= frameDelay) {
                enemyAnimCounter = 0;
         
                sideKick_frame++;
                if (sideKick_frame > 9) {
                    
                    sideKick_frame = 1;             
                    isSideKickAnim = false;
                 
                }
            }
            enemyAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }
    
    /**
     * Death runs frames 1 to 15: 1 to 3 fallen, 4 to 6 lying, 7 to 9 rising, then the flat pose
     * until the counter passes 15 and destroyEnemy[11] is set.
     */
    private void showSumoDieAnimation11(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage11) {
        try {
            switch (sideKick_Die_frame) {
            // Frame 1 clears the canvas collision flags once and falls through to draw like frames
            // 2 and 3.
            case 1:
                canvas.jumpSideCollision = false;
                canvas.leftCollisionFlag = false;
                canvas.rightCollisionFlag = false;
            case 2:
            case 3:
                // playSound(6) is called on every tick of frames 1 to 3, not once.
                canvas.playSound(6);
                get_Image(g, xPosition - 3, yPosition - 6, animImage11, 0, 53, 36, 53);
                get_Image(g, xPosition, yPos + 15, image[4], 0, 44, 12, 12);
                break;
    
            case 4:
            case 5:
            case 6:
                get_Image(g, xPosition + 9, yPosition + 13, animImage11, 36, 72, 53, 34);
                get_Image(g, xPosition + 25, yPos + 15, image[4], 0, 44, 12, 12);
                break;
    
            case 7:
            case 8:
            case 9:
                get_Image(g, xPosition + 15, yPosition + 6, animImage11, 89, 65, 50, 41);
                get_Image(g, xPosition, yPos + 15, image[4], 0, 44, 12, 12);
                break;
    
            default:
                get_Image(g, xPosition - 4, yPosition + 28, animImage11, 139, 86, 62, 20);
                break;
            }
            // handleEnemyLife runs each tick of the death animation, before the frame advance.
            handleEnemyLife();
            if (enemyDieAnimCounter >= frameDelay) {
                enemyDieAnimCounter = 0;
                sideKick_Die_frame++;
                if (sideKick_Die_frame > 15) {
                    canvas.destroyEnemy[11] = true;
                    sideKick_Die_frame = 1;
                    enemyDieAnimCounter = 1;
                    // Only one replacement enemy is queued per death: randomEnemyCount rises only
                    // while random spawning is on and no creation is already pending.
                    if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
                        canvas.randomEnemyCount++;
                        canvas.isCreateEnemy = true;
                    }
                }
            }
            enemyDieAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    
    }
    
    /**
     * Big death: frames 1 to 10 share one pose with sound each tick, then the flat pose until
     * frame 20 passes and destroyEnemy[12] is set.
     */
    private void showBigSumoDieAnimation12(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage12) {
        try {
            switch (sideKick_Die_frame) {
            case 1:
                canvas.jumpSideCollision = false;
                canvas.leftCollisionFlag = false;
                canvas.rightCollisionFlag = false;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
    
            case 10:
                canvas.playSound(6);
                get_Image(g, xPosition + 8, yPosition + 20, animImage12, 62, 83, 76, 43);
                get_Image(g, xPosition, yPos + 15, image[4], 0, 44, 12, 12);
    
                break;
    
            default:
                get_Image(g, xPosition - 4, yPosition + 28, animImage12, 138, 94, 132, 32);
                break;
            }
    
            handleEnemyLife();
            if (enemyDieAnimCounter >= frameDelay) {
                enemyDieAnimCounter = 0;
                sideKick_Die_frame++;
    
                if (sideKick_Die_frame > 20) {
                    canvas.destroyEnemy[12] = true;
                    sideKick_Die_frame = 1;
                    enemyDieAnimCounter = 1;
                    if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
                        canvas.randomEnemyCount++;
                        canvas.isCreateEnemy = true;
                    }
                }
    
            }
            enemyDieAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }
    
    /**
     * Five-frame knockback death ending with destroyEnemy[0]. The x shifts apply only on the tick
     * where enemyDieAnimCounter is 1, so each shift happens once per frame: -5, +20, +27, +14, a
     * net 56 pixels right.
     */
    private void showSideKickEnemyDieAnimation0(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage0) {
        try {
            switch (sideKick_Die_frame) {
            case 1:
                canvas.jumpSideCollision = false;
                canvas.leftCollisionFlag = false;
                canvas.rightCollisionFlag = false;
                // Unlike the nested shifts, playSound(11) runs on every tick of frame 1.
                canvas.playSound(11);
    
                switch (enemyDieAnimCounter) {
    
                case 1:
                    xPosition -= 5;
                    break;
    
                }
    
                get_Image(g, xPosition, yPos + 6, animImage0, 81, 52, 45, 29);
                get_Image(g, xPosition + 12, yPos + 3 + 6, image[4], 0, 44, 12, 12);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 25;
                enemyH = 40;
                break;
    
            case 2:
                switch (enemyDieAnimCounter) {
                case 1:
                    xPosition += 20;
                    break;
    
                }
                get_Image(g, xPosition, yPos + 6, animImage0, 81, 52, 45, 29);
                get_Image(g, xPosition + 12, yPos + 3 + 6, image[4], 0, 44, 12, 12);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 25;
                enemyH = 40;
                break;
            case 3:
                switch (enemyDieAnimCounter) {
                case 1:
                    xPosition += 27;
                    break;
    
                }
                get_Image(g, xPosition, yPos + 28, animImage0, 126, 52, 49, 15);
                get_Image(g, xPosition + 12, yPos + 25, image[4], 12, 44, 14, 8);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 25;
                enemyH = 40;
                break;
    
            case 4:
    
                switch (enemyDieAnimCounter) {
                case 1:
                    xPosition += 14;
                    break;
    
                }
    
                get_Image(g, xPosition, yPos + 38, animImage0, 126, 67, 55, 15);
                get_Image(g, xPosition + 26, yPos + 15 - 1, image[4], 26, 44, 10, 12);
    
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 25;
                enemyH = 40;
                break;
    
            // Frame 5 draws the body 2 pixels lower than frame 4 and without the extra image[4]
            // piece.
            case 5:
                get_Image(g, xPosition, yPos + 40, animImage0, 126, 67, 55, 15);
                break;
    
            }
    
            handleEnemyLife();
            if (enemyDieAnimCounter >= frameDelay) {
                enemyDieAnimCounter = 0;
                sideKick_Die_frame++;
    
                if (sideKick_Die_frame > 5) {
                    canvas.destroyEnemy[0] = true;
                    sideKick_Die_frame = 1;
                    enemyDieAnimCounter = 1;
                    if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
                        canvas.randomEnemyCount++;
                        canvas.isCreateEnemy = true;
                    }
                }
    
            }
            enemyDieAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }
    
    /**
     * Seven-frame kick. The x steps (0, -10, -9, -10, +2, +6, 0) apply once per frame on the
     * counter's first tick and are skipped while the hero's action is 208, so the kick does not
     * advance into a defending hero.
     */
    private void showSideKickEnemyAnimation0(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage0) {
        try {
            switch (sideKick_frame) {
    
            case 1:
                canvas.spriteArray[0].isDefenceEnabled = true;
    
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition += 0;
                    }
                }
                get_Image(g, xPosition, yPos, animImage0, 21, 0, 36, 48);
                enemyX = xPos;
                enemyY = yPos;
                enemyW = 36;
                enemyH = 48;
                break;
    
            case 2:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition -= 10;
                    }
                }
    
                get_Image(g, xPosition, yPos - 7, animImage0, 87, 1, 25, 50);
                enemyX = xPosition;
                enemyY = yPos - 7;
                enemyW = 26;
                enemyH = 49;
    
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    if (enemyCollission()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
                                canvas.spriteArray[0].action = 301;
                            } else if (canvas.isLongJump) {
                                canvas.spriteArray[0].action = 302;
                            }
                        } else {
                            canvas.spriteArray[0].action = 201;
                            canvas.spriteArray[0].frame = 1;
                        }
                        canvas.isHeroHurted = true;
                        // A hit in frames 2 or 3 skips to frame 5 to start the recovery; the
                        // counter is set to 1 so the frame is not advanced on this same call
                        // unless frameDelay is 1 or less.
                        sideKick_frame = 5;
                        enemyAnimCounter = 1;
                    }
                }
                break;
    
            case 3:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition -= 9;
                    }
                }
                get_Image(g, xPosition, yPos - 11, animImage0, 112, 0, 25, 43);
                enemyX = xPosition;
                enemyY = yPos - 11;
                enemyW = 26;
                enemyH = 43;
    
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    if (enemyCollission()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
                                canvas.spriteArray[0].action = 301;
                            } else if (canvas.isLongJump) {
                                canvas.spriteArray[0].action = 302;
                            }
                        } else {
                            canvas.spriteArray[0].action = 201;
                            canvas.spriteArray[0].frame = 1;
                        }
                        canvas.isHeroHurted = true;
                        sideKick_frame = 5;
                        enemyAnimCounter = 1;
                    }
                }
    
                break;
            case 4:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition -= 10;
                    }
                }
                get_Image(g, xPosition, yPos - 8, animImage0, 0, 52, 36, 28);
    
                // Frames 4 to 7 record hit boxes that differ from the drawn region size.
                enemyX = xPosition;
                enemyY = (yPos);
                enemyW = 36;
                enemyH = 40;
    
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    if (enemyCollission()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
                                canvas.spriteArray[0].action = 301;
                            } else if (canvas.isLongJump) {
                                canvas.spriteArray[0].action = 302;
                            }
                        } else {
                            canvas.spriteArray[0].action = 201;
                            canvas.spriteArray[0].frame = 1;
                        }
                        canvas.isHeroHurted = true;
                    }
                }
                break;
            case 5:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition += 2;
                    }
                }
                get_Image(g, xPosition, yPos + 1, animImage0, 36, 52, 45, 28);
                enemyX = xPosition;
                enemyY = yPos + 1;
                enemyW = 40;
                enemyH = 28;
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    if (enemyCollission()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
                                canvas.spriteArray[0].action = 301;
                            } else if (canvas.isLongJump) {
                                canvas.spriteArray[0].action = 302;
                            }
                        } else {
                            canvas.spriteArray[0].action = 201;
                            canvas.spriteArray[0].frame = 1;
                        }
                        canvas.isHeroHurted = true;
                    }
                }
                break;
            case 6:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition += 6;
                    }
                }
                get_Image(g, xPosition, yPos + 4, animImage0, 137, 0, 27, 39);
                enemyX = xPosition;
                enemyY = yPos;
                enemyW = 18;
                enemyH = 26;
                break;
            case 7:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition += 0;
                    }
                }
    
                get_Image(g, xPosition, yPos + 3, animImage0, 0, 0, 21, 48);
                enemyX = xPosition;
                enemyY = yPos;
                enemyW = 14;
                enemyH = 26;
    
                // The last kick frame sets the hero's defenceFrame to 1.
                canvas.spriteArray[0].defenceFrame = 1;
                break;
    
            // An out-of-range frame only resets the kick to frame 1 and draws nothing this tick.
            default:
                sideKick_frame = 1;
                isSideKickAnim = false;
    
                break;
    
            }
    
            if (enemyAnimCounter >= frameDelay) {
                enemyAnimCounter = 0;
    
                sideKick_frame++;
                if (sideKick_frame > 7) {
                    sideKick_frame = 1;
                    isSideKickAnim = false;
                }
            }
            enemyAnimCounter++;
    
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

}
