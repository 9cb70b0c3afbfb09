import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that also acts as the game-loop Runnable; run() drives repaints, paint() dispatches on
 * the static page value to draw each screen.
 */
public class GameCanvas extends Canvas implements Runnable {
    /**
     * Game Loop Variables
     */
    private long newSleep;
    private long sleepChange;
    private long loopTime;
    private long loopStartTime;
    private long loopEndTime;
    private long frame_time;
    private int expectedLoopTime;

    /**
     * Game Loop Thread Runs.
     */
    public void run() {
        // The loop never exits; run() returns only if an uncaught exception escapes from repaint
        // or the timing code.
        for (;;) {
            loopStartTime = System.currentTimeMillis();
            /*
             * Repaints the screen for the current frame
             */
            frame_time = loopStartTime;
            repaint();
            // serviceRepaints blocks until the pending paint finishes, so each loop iteration
            // times a completed frame rather than just a queued request.
            serviceRepaints();
            /*
             *  yield() to allow the graphics thread to repaint the screen.
             */
            Thread.yield();
            // sleep(newSleep) to match the prefered frame speed.
            try {
                Thread.sleep(newSleep);
            } catch (Exception e1) {
                System.err.println("main::run\n" + e1.getMessage());
            }

            loopEndTime = System.currentTimeMillis();
            loopTime = loopEndTime - loopStartTime;
            // Adaptive frame pacing: when the loop finished early the sleep grows by the
            // shortfall, when it ran late the sleep shrinks by the overrun. Example:
            // expectedLoopTime 50, loop took 30, newSleep 20 becomes 40.
            if (loopTime < expectedLoopTime) {
                // When loopTime equals expectedLoopTime neither branch runs and newSleep is left
                // unchanged.
                sleepChange = expectedLoopTime - loopTime;
                newSleep = newSleep + sleepChange;
            } else if (loopTime > expectedLoopTime) {// if loop is moving slower than the prefered time
                sleepChange = loopTime - expectedLoopTime;
                // newSleep is clamped at zero so Thread.sleep never receives a negative argument,
                // which would throw IllegalArgumentException every frame.
                if (newSleep - sleepChange > 0) {
                    newSleep = newSleep - sleepChange;
                } else {
                    newSleep = 0;
                }
            }
        }
    }


    Sprite[] spriteArray;
    int offX;
    int healthFrame;
    int agilityFrame, messageCounter, forceFrame, throwKnifeMessageFrame, enemyDeathCount, abilitySelected;
    private static Image logoSplashImage = null;
    private static Image logoEffect = null;
    private static Image menuText = null;
    private static Image splashNameText = null;
    private static Image langText = null;
    byte langNo = 1;
    public static byte page = 0;
    Image splashImage;
    byte counter;
    public static int canvasWidth = 0;
    public static int canvasHeight = 0;
    private long startTime, endTime;
    Font font;
    public Image charImage;
    private int rows, columns;
    public byte TILE_WIDTH;
    public byte TILE_HEIGHT;
    public boolean fallCollisionFlag;
    public boolean keyRepeate;
    public int isRepeat;
    private int jumpDir;
    private static boolean continueMenu = false;
    public static boolean isHeroBlack = true;
    public boolean heroDieAnim;
    public boolean shiftLevelWin;
    public boolean showShiftAnim;
    public static byte selRectPos = 1;
    boolean isChkPointCrossed;
    boolean isBaseForSpearCollision;
    int offUpHeight;
    int offDownHeight;
    int spearTileCounter;
    public Image heroLRImage;
    public Image heroMatrixImage;
    String[] Arr1;

    /**
     * Method to pause the game if mobile goes in pause
     */
    protected void hideNotify() {
        try {
            // Only the gameplay page (4) reacts to being hidden: sound stops, key repeat is
            // cleared, gameplay images are swapped for menu images, and the page moves to 8 with
            // the continue entry enabled and the selection reset to the first row.
            switch (page) {
                case 4:
                    isHideNotify = true;
                    stopSound(1);
                    keyRepeate = false;
                    isRepeat = 0;
                    // Gameplay images are released before the menu images are loaded so both sets
                    // are not held in memory at once.
                    unloadImages();
                    loadMenuImages();
                    page = 8;
                    continueMenu = true;
                    selRectPos = 0;
                    break;
            }
        } catch (Exception e) {
            System.out.println("err in hide notify>>" + e);
            // If any step of the switch to the pause menu fails, the canvas falls back to page 2
            // so it does not stay on a half-unloaded gameplay page.
            page = 2;
        }
    }

    /**
     * Painting Graphics for different page orders.
     */
    public void paint(Graphics g) {
        try {
            // These two images are loaded lazily on the first paint and then kept in static
            // fields; a failed load is swallowed and is retried on the next paint because the
            // field stays null.
            if (langText == null)
                langText = Image.createImage("/lang_selection.png");
            if (splashNameText == null)
                splashNameText = Image.createImage("/splashName.png");
        } catch (Exception e) {
            System.out.println("");
        }

        // Check point flag is cleared after about 100 frames
        if (chkPointCounter > 100) {
            chkPointCounter = 0;
            isChkPointCrossed = false;
        } else {
            chkPointCounter++;
        }
        // enemyDeathCount wraps back to zero once it reaches 7.
        if (enemyDeathCount >= 7) {
            enemyDeathCount = 0;
        }
        if (isBaseForSpearCollision) {
            spearTileCounter++;
        }

        switch (page) {
                //############Draw the Logo Screen#####################
            case 0:
                // The screen is cleared both before and after paintLogoSplash so the area stays
                // black around the centred logo.
                g.setColor(0);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                paintLogoSplash("/logo.png");
                g.setColor(0);
                g.fillRect(0, 0, canvasWidth, canvasHeight);



                // offX advances 10 pixels per frame until it passes the logo's left edge plus
                // twice its width; this counter only times the logo screen and is not used as a
                // draw position. Example: canvas 240 and logo 100 give a limit of 70 + 200 = 270,
                // reached after 27 frames.
                if (offX < (((canvasWidth - (logoSplashImage.getWidth())) / 2) + logoSplashImage.getWidth() * 2)) {
                    offX += 10;
                }

                g.drawImage(logoSplashImage, (canvasWidth - logoSplashImage.getWidth()) / 2, (canvasHeight - logoSplashImage.getHeight()) / 2, 0);
                endTime = System.currentTimeMillis();
                if (offX >= (((canvasWidth - (logoSplashImage.getWidth())) / 2) + logoSplashImage.getWidth() * 2)) {
                    // On leaving the logo page the story text is read, the language is reset to 1,
                    // the logo images are dropped for garbage collection and the record store is
                    // opened before the splash page is shown.
                    Arr1 = readFileFromResStr("/story.txt", (byte) 45);
                    langNo = 1;
                    page = 1;
                    logoSplashImage = null;
                    logoEffect = null;
                    System.gc();
                    startTime = 0;
                    endTime = 0;
                    openRS();
                }
                break;
            case 1:
                paintLogoSplash("/splashScreen.png");
                g.drawImage(logoSplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                // counter is a byte incremented once per frame; the splash page moves to page 3 on
                // the 51st frame, well before the byte could overflow.
                counter++;
                    if (counter > 50) {
                        logoSplashImage = null;
                        System.gc();
                        loadMenuImages();
                        page = 3;
                        mainMenuValueReset();
                    }
                break;
                //#######Main Menu Screen with options###########
            case 2:
            // Page 8 shares the main-menu drawing with page 2; the splash image is reloaded here
            // if it was cleared.
            case 8:
                try {
                    if (splashImage == null) {
                        splashImage = Image.createImage("/splashScreen.png");
                    }
                    g.setColor(0xffffff);
                    g.fillRect(0, 0, canvasWidth, canvasHeight);
                    g.setColor(0);
                    g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                    g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                    g.drawImage(splashImage, 0, 0, 0);
                    drawMenu(g);
                } catch (Exception e) {
                    debugPrint("Error  in Main Menu: " + e.toString(), true);
                }
                break;
            case 3:
                // counter is reset here so that a later visit to page 1 waits its full 50 frames
                // again.
                counter = 0;
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                drawBackground(g);
                // Arr1 entries are indexed directly, so story.txt must supply at least as many
                // lines as the highest index used on any page.
                textBreak(Arr1[0], g, 0, (canvasWidth - 55) / 2, canvasHeight / 2);
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                textBreak(Arr1[1], g, 2, 2, canvasHeight - charImage.getHeight());
                textBreak(Arr1[2], g, 2, canvasWidth - getStringWidth(Arr1[2]), canvasHeight - charImage.getHeight());
                break;
                //#######Settings Screen###########
            case 5:
            case 6:
            case 7:
            case 15:
                try {
                    g.setColor(0xffffff);
                    g.fillRect(0, 0, canvasWidth, canvasHeight);
                    g.setColor(0);
                    g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                    g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                    //Draw the Background Color
                    drawBackground(g);
                    g.setColor(140, 140, 140);
                    g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                    textBreak(Arr1[3], g, 2, canvasWidth - getStringWidth(Arr1[3]), canvasHeight - charImage.getHeight());
                    // Pages 5, 6, 7 and 15 share the frame, bottom bar and right-hand label, and
                    // differ only in the body drawn here.
                    if (page == 5) {
                        settingScreen(g);
                    } else if (page == 6) {
                        helpScreen(g);
                    } else if (page == 7) {
                        aboutScreen(g);
                    } else if (page == 15) {
                        g.setColor(0xffffff);
                        textBreak(Arr1[3], g, 2, canvasWidth - getStringWidth(Arr1[3]), canvasHeight - charImage.getHeight());
                        textBreak(Arr1[4], g, 0, 0, canvasHeight / 2 - charImage.getHeight());
                    }
                } catch (Exception e) {
                    debugPrint("Error  in Settings: " + e.toString(), true);
                }
                break;
                //#######Game Play Screen###########
            case 4:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 30:
                paintGame(g);
                break;
                //#######Abilities selction page for Shift Mode###########
            case 16:
                drawBackground(g);
                // Only abilities 1 and 2 draw a highlight box; any other value of abilitySelected
                // shows no selection. The box offsets match the y positions of the agility and
                // force rows below it.
                switch (abilitySelected) {
                    case 1:
                        g.setColor(140, 140, 140);
                        g.fillRect(0, canvasHeight / 5 + ((font.getHeight() * 5) - 2), canvasWidth, selectionRectWidth + 4);
                        g.setColor(0);
                        g.drawRect(0, canvasHeight / 5 + ((font.getHeight() * 5) - 2), canvasWidth, selectionRectWidth + 4);
                        break;
                    case 2:
                        g.setColor(140, 140, 140);
                        g.fillRect(0, canvasHeight / 5 + ((font.getHeight() * 13) / 2 - 2), canvasWidth, selectionRectWidth + 4);
                        g.setColor(0);
                        g.drawRect(0, canvasHeight / 5 + ((font.getHeight() * 13) / 2 - 2), canvasWidth, selectionRectWidth + 4);
                        break;
                }
                textBreak("SELECT ABILITIES", g, 0, 0, font.getHeight());
                textBreak("AVAILABLE SKILL :*" + iPoints, g, 0, 0, font.getHeight() * 2);
                //Agility
                textBreak("AGILITY *20", g, 2, canvasWidth / 6, canvasHeight / 5 + font.getHeight() * 5);
                g.drawRect(canvasWidth - canvasWidth / 4, canvasHeight / 5 + font.getHeight() * 5, selectionRectWidth, selectionRectWidth);
                //Strength
                textBreak("FORCE   *20", g, 2, canvasWidth / 6, canvasHeight / 5 + (font.getHeight() * 13) / 2);
                g.drawRect(canvasWidth - canvasWidth / 4, canvasHeight / 5 + (font.getHeight() * 13) / 2, selectionRectWidth, selectionRectWidth);
                g.setColor(0);
                textBreak("PRESS 9 TO TOGGLE", g, 0, (canvasWidth - font.stringWidth("PRESS 9 TO TOGGLE")) / 2 - 20, canvasHeight - (canvasHeight / 4) - charImage.getHeight() - 4);
                textBreak("POWER AND NORMAL MODE", g, 0, (canvasWidth - font.stringWidth("POWER AND NORMAL MODE")) / 2 - 22, canvasHeight - (canvasHeight / 4) + charImage.getHeight() / 2 - 4);
                textBreak(Arr1[9], g, 2, 5, canvasHeight - charImage.getHeight());
                textBreak(Arr1[5], g, 2, canvasWidth - getStringWidth(Arr1[5]), canvasHeight - charImage.getHeight());
                break;
            case 18:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                g.setColor(0);
                textBreak("INSUFFICIENT SKILL", g, 0, 0, canvasHeight / 2);
                textBreak(Arr1[5], g, 2, canvasWidth - getStringWidth(Arr1[5]), canvasHeight - charImage.getHeight());
                break;
                /** ##############Game Instruction When Level Start Screen  ############################*/
            case 19:
                if (showShiftAnim) {
                    showShiftAnimation(g);
                } else {
                    // The instruction content is drawn only once showShutter reports true; until
                    // then only the shutter animation appears.
                    if (showShutter(g)) {
                        if (isFlipedInInstr && !showShiftAnim) {
                            g.setColor(0x0FFFFFFF);
                            g.fillRect(0, 0, canvasWidth, canvasHeight);
                            getViewPort(rows, columns, TILE_WIDTH, TILE_HEIGHT, false);
                            if (isHeroBlack) {
                                checkTileCollisionInShift0();
                            } else {
                                checkTileCollisionInShift1();
                            }
                            // jumpDir is switched with only a default branch, so the falling,
                            // walking and key-repeat moves in that branch run for every jumpDir
                            // value.
                            switch (jumpDir) {
                                default:
                                    // Falling takes priority over walking and key-repeat movement;
                                    // no movement is applied while the hero is dying or the level
                                    // is being won.
                                    if (!fallCollisionFlag && !heroDieAnim && !shiftLevelWin) {
                                        playerIsFallingInShift();
                                    } else if (spriteArray[1] != null && spriteArray[1].action == 1 && spriteArray[1].walkFlag) {
                                        playerIsMovingInShift(1, 'W');
                                    } else {
                                        if (keyRepeate && isRepeat != 0 && !heroDieAnim && !shiftLevelWin) {
                                            playerIsMovingInShift(4, 'R');
                                        }
                                    }
                                    // The viewport is recalculated after the hero moves so the
                                    // tiles and the sprite are drawn from the new position.
                                    getViewPort(rows, columns, TILE_WIDTH, TILE_HEIGHT, false);
                                    drawTilesInShift(g, TILE_WIDTH, TILE_HEIGHT);
                                    if (spriteArray[1] != null) {
                                        spriteArray[1].draw(g);
                                    }
                            }
                        }
                        // Instructions 10 and 11 get grey top and bottom bands behind the text;
                        // the 69 and 34 pixel heights are fixed and do not scale with the canvas.
                        if (inGameInstruction == 10 || inGameInstruction == 11) {
                            g.setColor(200, 200, 200);
                            g.fillRect(0, 0, canvasWidth, 69);
                            g.fillRect(0, canvasHeight - 34, canvasWidth, 34);
                            g.setColor(0);
                            g.drawLine(0, 67, canvasWidth, 67);
                            g.drawLine(0, canvasHeight - 34 + 2, canvasWidth, canvasHeight - 34 + 2);
                            g.setColor(0);
                            g.drawLine(0, 68, canvasWidth, 68);
                            g.drawLine(0, canvasHeight - 34 + 1, canvasWidth, canvasHeight - 34 + 1);
                        }
                        // inGameInstruction is used directly as an index into Arr1, so it must
                        // stay within the lines read from story.txt.
                        textBreak(Arr1[inGameInstruction], g, 1, 5, 7);
                        textBreak(Arr1[5], g, 2, canvasWidth - getStringWidth(Arr1[5]), canvasHeight - charImage.getHeight());
                    }
                }
                break;

            case 20:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                //Draw the Background Color
                drawBackground(g);
                // For languages 2, 4 and 6 the second line is moved down by 6 pixels.
                if (langNo == 4 || langNo == 2 || langNo == 6) {
                    textBreak(Arr1[7], g, 0, 0, canvasHeight / 2 - font.getHeight());
                    textBreak(Arr1[8], g, 0, 0, canvasHeight / 2 + 6);
                } else {
                    textBreak(Arr1[7], g, 0, 0, canvasHeight / 2 - font.getHeight());
                    textBreak(Arr1[8], g, 0, 0, canvasHeight / 2);
                }
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                textBreak(Arr1[1], g, 2, 2, canvasHeight - charImage.getHeight());
                textBreak(Arr1[2], g, 2, canvasWidth - getStringWidth(Arr1[2]), canvasHeight - charImage.getHeight());
                break;
            case 21:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                drawBackground(g);
                textBreak("NEED PRACTICE", g, 0, 0, canvasHeight / 2 - font.getHeight());
                textBreak("FOR SHIFT MODE...?", g, 0, 0, canvasHeight / 2);
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                textBreak(Arr1[1], g, 2, 2, canvasHeight - charImage.getHeight());
                textBreak(Arr1[2], g, 2, canvasWidth - getStringWidth(Arr1[2]), canvasHeight - charImage.getHeight());
                break;
            case 22:
            case 23:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                g.setColor(0);
                textBreak(Arr1[6], g, 0, 0, canvasHeight / 2);
                textBreak(Arr1[5], g, 2, canvasWidth - getStringWidth(Arr1[5]), canvasHeight - charImage.getHeight());
                break;
            // Pages 24 to 26 draw nothing here.
            case 24:
            case 25:
            case 26:
                break;
            case 27:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                // The knife hint is shown for 99 frames, then the frame counters are reset to 1
                // and the page moves on to the ability selection page 16.
                messageCounter++;
                if (messageCounter < 100) {
                    try {

                        // The hero images are loaded once, the first time they are needed, and
                        // then kept for later frames.
                        if (heroLRImage == null) {
                            heroLRImage = Image.createImage("/hero_walk_LR_stand_black.png");
                        }
                        if (heroMatrixImage == null) {
                            heroMatrixImage = Image.createImage("/matrixImage.png");
                        }
                        g.setColor(0);
                        textBreak("USE KNIFE TO", g, 0, 0, canvasHeight / 2 - 30);
                        textBreak("KILL GUN ENEMY", g, 0, 0, canvasHeight / 2);
                        throwKnifeMessageFrame++;
                    } catch (Exception e) {
                    System.out.println("err in Message for Throw Knife>>" + e);
                    }
                } else {
                    healthFrame = 1;
                    forceFrame = 1;
                    agilityFrame = 1;
                    messageCounter = 0;
                    page = 16;
                }
                break;
                //####### Languages Page###########
            case 28:
                paintLogoSplash("/splashScreen.png");
                g.drawImage(logoSplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                drawLanguage(g);
                break;
            // Any unrecognised page value falls back to gameplay page 4.
            default:
                page = 4;
                break;
        }
    }

    boolean isFlipedInInstr;
    boolean isHideNotify;

    // Loads the splash image and the menu text image for the current language
    public void loadMenuImages() {
        try {
            if (splashImage == null) {
                splashImage = Image.createImage("/splashScreen.png");
            }
            if (menuText == null) {
                switch (langNo) {
                    case 1:
                        menuText = Image.createImage("/menuText.png");
                        break;
                    case 2:
                        menuText = Image.createImage("/menuText2.png");
                        break;
                    case 3:
                        menuText = Image.createImage("/menuText3.png");
                        break;
                    case 4:
                        menuText = Image.createImage("/menuText4.png");
                        break;
                    case 5:
                        menuText = Image.createImage("/menuText.png");
                        break;
                    case 6:
                        menuText = Image.createImage("/menuText6.png");
                        break;
                }

            }

        } catch (Exception e) {
            debugPrint("Error in loadMenuImages() : " + e.toString(), true);
        }
    }

    //This Function is used to unload the Menu Screen Images.
    public static void unloadMenu() {
        try {
            menuText = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }

    int selectionRectWidth;
    int chkPointCounter, iPoints, inGameInstruction;
}
