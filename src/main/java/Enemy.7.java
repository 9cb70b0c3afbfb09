import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Sprite {

    public byte enemyType = (byte) 1;
    private byte enemyAnimFrame = 1;

    byte enemyAnimCounter;
    byte enemyDieFrame;
    public static Image image[];
    private GameCanvas canvas;
    boolean collided = false;
    int enemyX, enemyY;
    int heroW, heroH;
    int enemyW, enemyH;
    int enemyLifeBeforeCheck, enemyLifeAfterCheck;
    byte enemyDieAnimCounter;
    boolean isSideKickAnim = false;
    byte Kick_frame;

    /**
     * Plays the gun enemy's death sequence of frames 1 to 9. Each frame is held for clockCounter
     * calls, and after frame 9 the enemy in slot 3 of destroyEnemy is flagged for removal.
     */
    private void showGunEnemyDieAnimation3(Graphics g, int mapX, int mapY, byte clockCounter, Image image) {
        try {
            switch (enemyDieFrame) {
                // There is no break here, so frame 1 plays the death sound and clears the hero's
                // side-collision flags, then falls into frame 2 and draws the same pose. Because
                // the frame is held for several calls, the sound and the flag reset repeat on each
                // of those calls.
                case 1:{
                    canvas.playSound(8);
                        canvas.jumpSideCollision = false;
                        canvas.leftCollisionFlag = false;    
                        canvas.rightCollisionFlag = false;
                }
                case 2:{                    
                    get_Image(g, xPosition, mapY, image, 0, 58, 38, 44);
                    // The small second sprite from image[4] is drawn after the body so it appears
                    // on top of it.
                    get_Image(g, xPosition + 9, mapY + 3, this.image[4], 0, 44, 12, 12);                    
                    break;
                }
                case 3:{
                    get_Image(g, xPosition + 2, mapY + 28, image, 38, 58, 55, 14);
                    get_Image(g, (xPosition + 2) + 19, mapY + 26, Enemy.image[4], 0, 44, 12, 12);
                    break;
                }
                case 4:{
                    get_Image(g, xPosition + 10, mapY + 28, image, 38, 72, 42, 19);
                    break;
                }
                case 5:{
                    get_Image(g, xPosition + 2, mapY + 38, image, 38, 58, 55, 14);
                    break;
                }
                // Frames 6 to 9 keep the last pose on the ground. The body stays visible while the
                // frame counter runs out.
                case 6:
                case 7:
                case 8:
                case 9:{
                    get_Image(g, xPosition + 2, mapY + 38, image, 38, 58, 55, 14);
                    break;
                }
            }
            handleEnemyLife();
            // The counter is checked before it is incremented. With clockCounter 3, a frame reset
            // to counter 0 is drawn on the calls that see 0, 1 and 2, then it advances on the call
            // that sees 3.
            if (enemyDieAnimCounter >= clockCounter) {
                enemyDieAnimCounter = 0;
                enemyDieFrame++;
                if (enemyDieFrame > 9) {
                    canvas.destroyEnemy[3] = true;
                    // The sequence rewinds to frame 1 so the object can play again. The counter is
                    // set to 1 instead of 0, so after the increment below it starts at 2, and the
                    // first frame of the next run lasts one call less.
                    enemyDieFrame = 1;
                    enemyDieAnimCounter = 1;
                }
            }
            enemyDieAnimCounter++;
        } 
        catch (Exception e) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
        }
    }

    /**
     * Plays the scripted defence and counter sequence. It advances exactly one frame per call with
     * no clock divider, so frames 1 to 85 take 85 calls. After that, every call lands in the
     * default case.
     */
    private void showEnemyDefecneAnimation(Graphics g, int mapX, int mapY) {
        try {
            switch (enemyAnimFrame) {
                // Frame 1 snaps this enemy 20 px to the right of the hero and blocks player input.
                // It then falls through to draw the frame 2 pose.
                case 1:
                    {
                    xPosition =  canvas.spriteArray[0].xPosition + 20;
                    canvas.acceptKey = false;
                }
                case 2:
                case 3:
                case 4:{
                    get_Image(g, mapX, mapY, this.image[12], 0, 0, 21, 49);
                    break;
                }
                // Frame numbers with a sound have no break, so the sound starts once when that
                // frame is reached and the shared pose below is drawn. The same applies at frames
                // 27, 55 and 75.
                case 5: {
                    canvas.playSound(6);
                }
                case 6:
                case 7:
                case 8:
                case 9:{
                    get_Image(g, mapX + 1, mapY, this.image[12], 0, 164, 32, 49);                    
                    break;
                }
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:{
                    get_Image(g, mapX - 1, mapY - 2, this.image[13], 1, 4, 32, 52);                   
                    break;
                }
                case 15:
                case 16:
                case 17:
                case 18:{
                    get_Image(g, mapX, mapY - 4, this.image[13], 35, 2, 25, 53);                   
                    break;
                }
                case 19:
                case 20:
                case 21:
                case 22:{
                    get_Image(g, mapX, mapY - 1, this.image[13], 62, 5, 27, 50);                   
                    break;
                }
                case 23:
                case 24:
                case 25:
                case 26:{
                    get_Image(g, mapX - 3, mapY + 4, this.image[13], 91, 10, 33, 45);
                    get_Image(g, mapX - 3 - 6, mapY + 4 + 4, Enemy.image[4], 0, 44, 12, 12);                   
                    break;
                }
                case 27:{
                    canvas.playSound(7);
                }
                case 28:
                case 29:
                case 30:{
                    get_Image(g, mapX, mapY + 2, this.image[13], 126, 7, 37, 48);
                    get_Image(g, mapX - 6, (mapY + 2) + 4, Enemy.image[4], 12, 44, 14, 18);                    
                    break;
                }
                case 31:
                case 32:
                case 33:
                case 34:{
                    get_Image(g, mapX + 6, mapY - 2, this.image[13], 165, 3, 28, 51);                    
                    break;
                }
                case 35:
                case 36:
                case 37:
                case 38:{
                    get_Image(g, mapX + 12, mapY, this.image[13], 195, 4, 22, 50);
                    get_Image(g, mapX + 12 + 3, mapY + 1, Enemy.image[4], 0, 44, 12, 12);                    
                    break;
                }
                case 39:
                case 40:
                case 41:
                case 42:{
                    get_Image(g, mapX + 18, mapY + 16, this.image[13], 2, 85, 27, 34);
                    get_Image(g, mapX + 18 + 12, (mapY + 16) - 7, Enemy.image[4], 12, 44, 14, 18);                    
                    break;
                }
                case 43:
                case 44:
                case 45:
                case 46:{
                    get_Image(g, mapX + 17, mapY + 4, this.image[13], 31, 74, 22, 46);                    
                    break;
                }
                case 47:
                case 48:
                case 49:
                case 50:{
                    get_Image(g, mapX + 17, mapY - 2, this.image[13], 55, 68, 25, 52);                    
                    break;
                }                
                case 51:
                case 52:
                case 53:
                case 54:{
                    get_Image(g, mapX + 16, mapY - 10, this.image[13], 82, 60, 14, 60);
                    // During frames 51 to 54 the enemy is re-anchored to the hero, 14 px to the
                    // right, on every call. This keeps the grapple pose attached to the hero even
                    // if the hero moves.
                    xPosition = canvas.spriteArray[0].xPosition + 14;                    
                    break;
                }
                case 55: {
                    canvas.playSound(8);
                }
                case 56:
                case 57:
                case 58:{
                    get_Image(g, mapX + 6, mapY - 3, this.image[13], 98, 66, 25, 53);                    
                    break;
                }
                case 59:
                case 60:
                case 61:
                case 62:{
                    get_Image(g, mapX + 5, mapY - 3, this.image[13], 126, 68, 29, 51);                    
                    break;
                }
                case 63:
                case 64:
                case 65:
                case 66:{
                    get_Image(g, mapX + 10, mapY + 5, this.image[13], 157, 75, 35, 44);
                    get_Image(g, (mapX + 10) - 4, (mapY + 5) - 6, Enemy.image[4], 0, 44, 12, 12);                                        
                    break;
                }
                case 67:
                case 68:
                case 69:
                case 70:{
                    get_Image(g, mapX + 15, mapY + 8, this.image[13], 157, 75, 35, 44);                    
                    break;
                }
                case 71:
                case 72:
                case 73:
                case 74:{
                    get_Image(g, mapX + 13, mapY - 1, this.image[13], 195, 68, 22, 51);
                    // Marks the enemy as collided during frames 71 to 74. The flag is only set
                    // here, never cleared in this method.
                    collided = true;
                    break;
                }

                case 75:{
                    canvas.playSound(11);
                }
                case 76:
                case 77:
                case 78:{
                    get_Image(g, mapX + 30, mapY + 10, this.image[12], 98, 51, 35, 36);
                    get_Image(g, mapX + 30 + 30, (mapY + 10) - 12, Enemy.image[4], 12, 44, 14, 18);                                        
                    break;
                }
                case 79:
                case 80:
                case 81:
                case 82:{
                    get_Image(g, mapX + 38, mapY + 26, this.image[12], 0, 100, 45, 21);
                    get_Image(g, mapX + 38 + 30, mapY + 26, Enemy.image[4], 21, 44, 10, 8);                    
                    break;
                }
                case 83:
                case 84:
                case 85:{
                    get_Image(g, mapX + 42, mapY + 39, this.image[12], 0, 149, 57, 12);                    
                    break;
                }
                // Every call past frame 85 redraws the final lying pose and flags destroyEnemy
                // slot 15. It also gives input back to the player and clears all fight flags.
                // Because enemyAnimFrame is a byte, it eventually wraps to negative values, and
                // those still land here.
                default: {
                    get_Image(g, mapX + 42, mapY + 39, this.image[12], 0, 149, 57, 12);
                    canvas.destroyEnemy[15] = true;
                    canvas.acceptKey = true;
                    canvas.startFight = false;
                    canvas.punchFlag = false;
                    canvas.heroAttack = false;
                    canvas.fightIsOn = false;
                    break;
                }
            }
            // The frame advances even when this call lands in the default case, so it keeps
            // counting while the final pose stays on screen.
            enemyAnimFrame++;
        }
        catch (Exception e) {
            System.out.println("err  in showEnemyDefecneAnimation>>" + e);
        }
    }

    // Draws the given region of the image at (xpos, yPos) by clipping, then restores the full-screen clip.
    private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width,
            int height) {
        boolean retVal = false;
        try {
            g.setClip(xpos, yPos, width, height);
            g.drawImage(image, xpos - ofX, yPos - ofY, 0);
            // The full-screen clip has to be restored, or every later draw in the frame would be
            // cut to this sprite's box.
            g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
        } catch (Exception e) {
            retVal = false;
            System.out.println("9 " + e.toString());
        }
        return retVal;
    }

    /**
     * Tests whether the hero's box overlaps the current enemy hit box (enemyX, enemyY, enemyW,
     * enemyH). On a hit it may take life and points from the hero. It returns true on any overlap,
     * even one that causes no damage.
     */
    public boolean enemyCollission() {
        boolean retVal = false;
        switch (enemyType) {
            case 111:{
                // The first bracket is the x overlap, measured from hero x + 25. The second
                // bracket is the y overlap. Hero action 203 is excluded from counting as a hit.
                if (((canvas.spriteArray[0].xPosition + 25) >= enemyX && (canvas.spriteArray[0].xPosition + 25) < enemyX + enemyW || enemyX >= (canvas.spriteArray[0].xPosition + 25) && enemyX <= (canvas.spriteArray[0].xPosition + 25) + heroW) && ((canvas.spriteArray[0].yPosition >= enemyY && canvas.spriteArray[0].yPosition < (enemyY + enemyH)) || (enemyY >= canvas.spriteArray[0].yPosition && enemyY < (canvas.spriteArray[0].yPosition + heroH))) && canvas.spriteArray[0].action != 203) {
                    retVal = true;
                            
                    // Damage applies only if enemy life did not change between the two checks, so
                    // a hit exchanged in the same tick does not also hurt the hero. Level 1 never
                    // takes damage.
                    if (enemyLifeAfterCheck == enemyLifeBeforeCheck) {
                        switch (GameCanvas.gameLevel) {
                            case 1:
                                break;
                            default:{
                                canvas.heroLife -= 10;
                                // Points are reduced only if at least the full penalty remains, so
                                // this never makes iPoints negative. Below the threshold, points
                                // are left unchanged.
                                if (canvas.iPoints >= 10) {
                                    canvas.iPoints -= 10;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 113:{
                // Type 113 reaches 28 px further left than its drawn x. This hit costs 50, and
                // hero action 212 avoids it.
                if (((canvas.spriteArray[0].xPosition + 25) >= (enemyX - 28) && (canvas.spriteArray[0].xPosition + 25) < (enemyX - 28) + enemyW || (enemyX - 28) >= (canvas.spriteArray[0].xPosition + 25) && (enemyX - 28) <= (canvas.spriteArray[0].xPosition + 25) + heroW) && ((canvas.spriteArray[0].yPosition >= enemyY && canvas.spriteArray[0].yPosition < (enemyY + enemyH)) || (enemyY >= canvas.spriteArray[0].yPosition && enemyY < (canvas.spriteArray[0].yPosition + heroH))) && canvas.spriteArray[0].action != 212) {
                    retVal = true;
                    if (enemyLifeAfterCheck == enemyLifeBeforeCheck) {
                        switch (GameCanvas.gameLevel) {
                            case 1:
                                break;
                            default:{
                                canvas.heroLife -= 50;
                                if (canvas.iPoints >= 50) {
                                    canvas.iPoints -= 50;
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                if (((canvas.spriteArray[0].xPosition >= enemyX && canvas.spriteArray[0].xPosition < enemyX + enemyW) || enemyX >= canvas.spriteArray[0].xPosition && enemyX <= (canvas.spriteArray[0].xPosition + heroW)) && ((canvas.spriteArray[0].yPosition >= enemyY && canvas.spriteArray[0].yPosition < (enemyY + enemyH)) || (enemyY >= canvas.spriteArray[0].yPosition && enemyY < (canvas.spriteArray[0].yPosition + heroH))) && canvas.spriteArray[0].action != 203) {
                    retVal = true;
                    // Type 103 can register an overlap but never deals damage. Otherwise a hit
                    // also cancels enemy 8's punch-to-round-kick state, if that enemy exists.
                    if (enemyType != 103 && enemyLifeAfterCheck == enemyLifeBeforeCheck) {
                        if (canvas.enemyArray[8] != null) {
                            canvas.enemyArray[8].isPunchtoRoundKick = false;
                        }
                        switch (GameCanvas.gameLevel) {
                            case 1:
                                break;
                            default:{
                                canvas.heroLife -= 10;
                                if (canvas.iPoints >= 10) {
                                    canvas.iPoints -= 10;
                                }
                            }
                        }
                    }
                }
        }
        // Damage can push life below zero, so it is clamped at 0 and never shown negative.
        if (canvas.heroLife < 0) {
            canvas.heroLife = 0;
        }
        return retVal;
    }

        /**
         * Plays the double-kick sequence of Kick_frame 1 to 9, with each frame held for
         * clockCounter calls. The hit test runs only on frames 3 and 7, the two kicks.
         */
        private void showDoubleKickEnemyAnimation7(Graphics g, int mapX, int mapY, byte clockCounter, Image image) {
        try {
            switch (Kick_frame) {
                case 1:
                    {
                    canvas.spriteArray[0].isDefenceEnabled = true;
                    // Each step moves xPosition only on the first call of a frame, when the
                    // counter is 1, and only while the hero is not in action 208. Over frames 1 to
                    // 9 the steps sum to 0-4-10+5+2-7-11+13-5 = -17, so each full kick moves the
                    // enemy 17 px left.
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition += 0;
                    }
                    get_Image(g, xPosition, mapY, image, 0, 82, 21, 47);
                    // The hit box is stored on every drawn frame so that enemyCollission tests
                    // against the current pose.
                    enemyX = xPosition;
                    enemyY = mapY;                        
                    enemyW = 21;
                    enemyH = 47;
                    break;
                }
                case 2:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition -= 4;
                    }
                    get_Image(g, xPosition, mapY - 12, image, 0, 132, 32, 49);
                    enemyX = xPosition;
                    enemyY = mapY - 12;
                    enemyW = 22;
                    enemyH = 49;
                    break;
                }
                case 3:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition -= 10;
                    }
                    get_Image(g, xPosition, mapY - 16, image, 32, 132, 39, 49);
                    enemyX = xPosition;
                    enemyY = mapY - 16;
                    enemyW = 18;
                    enemyH = 47;
                    // Hero action 208 skips the hit test completely. While the hero is in that
                    // action, the enemy also does not step.
                    switch (canvas.spriteArray[0].action) {
                        case 208:{                            
                            break;
                        }
                        default:{
                            if (enemyCollission()) {
                                // A hit on a jumping hero switches the hero to 301 for a high jump
                                // or 302 for a long jump. A jump that is neither leaves the action
                                // as it is. On the ground the hero restarts action 202 from frame
                                // 1.
                                if (canvas.isJump) {
                                    if (canvas.isHighJump) {
                                        canvas.spriteArray[0].action = 301;                                        
                                    }                                    
                                    else if (canvas.isLongJump) {
                                        canvas.spriteArray[0].action = 302;                                        
                                    }
                                } 
                                else {
                                    canvas.spriteArray[0].action = 202;                                    
                                    canvas.spriteArray[0].frame = 1;
                                }
                            }
                        }
                    }
                    break;
                }
                case 4:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition += 5;
                    }
                    get_Image(g, xPosition, mapY - 10, image, 86, 132, 27, 46);
                    enemyX = xPosition;
                    enemyY = mapY - 10;
                    enemyW = 27;
                    enemyH = 46;
                    break;
                }
                case 5:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition += 2;
                    }
                    get_Image(g, xPosition, mapY - 12, image, 71, 132, 15, 53);
                    enemyX = xPosition;
                    enemyY = mapY - 12;
                    enemyW = 15;
                    enemyH = 53;
                    break;
                }
                case 6:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition -= 7;
                    }
                    get_Image(g, xPosition, mapY - 7, image, 86, 132, 27, 46);
                    enemyX = xPosition;
                    enemyY = mapY - 7;
                    enemyW = 27;
                    enemyH = 46;
                    break;
                }
                case 7:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition -= 11;
                    }
                    get_Image(g, xPosition, mapY - 2, image, 113, 132, 43, 43);
                    enemyX = xPosition;
                    enemyY = mapY - 2;
                    enemyW = 43;
                    enemyH = 43;
                    switch (canvas.spriteArray[0].action) {
                        case 208: {                            
                            break;
                        }
                        default: {
                            if (enemyCollission()) {
                                if (canvas.isJump) {
                                    if (canvas.isHighJump) {
                                        canvas.spriteArray[0].action = 301;                                        
                                    } else if (canvas.isLongJump) {
                                        canvas.spriteArray[0].action = 302;                                        
                                    }
                                } 
                                else {
                                    canvas.spriteArray[0].action = 202;                                    
                                    canvas.spriteArray[0].frame = 1;
                                }
                            }
                        }
                    }
                    break;
                }
                case 8:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition += 13;
                    }
                    get_Image(g, xPosition, mapY - 9, image, 71, 132, 15, 53);
                    enemyX = xPosition;
                    enemyY = mapY - 9;
                    enemyW = 15;
                    enemyH = 53;
                    break;
                }
                case 9:{
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition -= 5;
                    }
                    get_Image(g, xPosition, mapY, image, 0, 82, 21, 47);
                    // The final frame resets the hero's defence animation to its first frame. The
                    // hit box is not updated here, so it keeps the values from frame 8.
                    canvas.spriteArray[0].defenceFrame = 1;                    
                    break;
                }
            }
            if (enemyAnimCounter >= clockCounter) {
                enemyAnimCounter = 0;                
                Kick_frame++;                
                // After frame 9 the kick rewinds to frame 1 and clears isSideKickAnim, which ends
                // this animation.
                if (Kick_frame > 9) {                    
                    Kick_frame = 1;
                    isSideKickAnim = false;
                }
            }
            enemyAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showDoubleKickEnemyAnimation7 >> " + e);
        }
    }
}
