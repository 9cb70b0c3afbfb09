import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    private Shift midlet = null;
    Thread myThread = null;
    private static Image diamondImg = null;
    private static Image logoSplashImage = null;
    private static Image menuText = null;
    private static Image langText = null;
    byte langNo = 1;
    private long startTime;

    public static boolean soundOn = false;
    static boolean sound = false;
    public static int canvasWidth = 0;
    public static int canvasHeight = 0;
    private static boolean continueMenu = false;
    public boolean isInShift;
    public static byte gameLevel = 1;
    public static byte selRectPos = 1;
    Image M;
    Image D;
    Image B;
    Image wall1;
    Image wall2;
    Image wall3;
    Image bg;
    Image boxImage;
    Image doorImage;
    Image spearImage;
    private int menuAnimFrm;
    private int menuAniFrameCounter;
    private boolean showMenuAnimation;
    boolean isLeftPressed;
    boolean isRightPressed;
    public Image keyImage;
    public Image chkpointImg;
    public Image textImage;
    public Image messageImage;
    public Image pendImage;
    public Image coin_stripImage;

    String[] Arr1;
    public Image charImage;

    public void loadLevelImages() {
        try {
            if (textImage == null) {
                textImage = Image.createImage("/text.png");
            }
            if (diamondImg == null) {
                diamondImg = Image.createImage("/diamond.png");
            }
            // isInShift selects which character set's resources are loaded. unloadImages must see
            // the same isInShift value to release the matching set.
            if (isInShift) {
                HeroShift.initResources();
            } else {
                Hero.initResources();
                Enemy.initResources();
            }
            if (spearImage == null) {
                spearImage = Image.createImage("/wepon-board.png");
            }
            if (doorImage == null) {
                doorImage = Image.createImage("/door.png");
            }
            if (boxImage == null) {
                boxImage = Image.createImage("/box.png");
            }
            if (M == null) {
                M = Image.createImage("/M.png");
            }
            if (D == null) {
                D = Image.createImage("/D.png");
            }
            if (keyImage == null) {
                keyImage = Image.createImage("/key.png");
            }
            if (pendImage == null) {
                pendImage = Image.createImage("/pendulum.png");
            }
            if (coin_stripImage == null) {
                coin_stripImage = Image.createImage("/coin_strip.png");
            }
            if (chkpointImg == null) {
                chkpointImg = Image.createImage("/chkpointImg.png");
            }
            if (B == null) {
                B = Image.createImage("/B.png");
            }
            if (wall2 == null) {
                wall2 = Image.createImage("/wall2.png");
            }
            if (wall3 == null) {
                wall3 = Image.createImage("/wall3.png");
            }
            // bg and wall1 are replaced on every call, unlike the null-guarded images above, so
            // each level load picks up its own theme. messageImage keeps its previous value for
            // levels 3 and 7.
            switch (gameLevel) {
                case 3:
                case 7:
                    bg = Image.createImage("/str_bg.png");
                    wall1 = Image.createImage("/str_ele.png");
                    break;
                case 5:
                    bg = Image.createImage("/tr_bg.png");
                    wall1 = Image.createImage("/tr_ele.png");
                    messageImage = Image.createImage("/train.png");
                    break;
                case 4:
                case 6:
                    bg = Image.createImage("/pl_bg.png");
                    wall1 = Image.createImage("/pl_ele.png");
                    if (gameLevel == 4) {
                        messageImage = Image.createImage("/train.png");
                    } else {
                        messageImage = Image.createImage("/str_ele.png");
                    }
                    break;
                case 9:
                    bg = Image.createImage("/ug_bg.png");
                    wall1 = Image.createImage("/ug_ele.png");
                    messageImage = Image.createImage("/lamp.png");
                    break;
                default:
                    bg = Image.createImage("/bg.png");
                    wall1 = Image.createImage("/wall1.png");
                    messageImage = Image.createImage("/message.png");
                    break;
            }
        } catch (Exception e) {
            System.out.println("Error IN initImages() : " + e.toString());
        }
    }

    /**
     * Only the level-specific images and character resources are dropped. The text, diamond, key
     * and other guarded images stay loaded across levels, and bg is also kept.
     */
    public void unloadImages() {
        try {
            M = null;
            D = null;
            B = null;
            wall1 = null;
            wall2 = null;
            wall3 = null;
            if (isInShift) {
                HeroShift.unloadImages();
            } else {
                Hero.unloadImages();
                Enemy.unloadImages();
            }
        } catch (Exception e) {
            System.out.println("Error IN unloadImages() : " + e.toString());
        }
        // Requests collection right after dropping references, so memory for the next level's
        // images is freed before they are created.
        System.gc();
    }

    public void paintLogoSplash(String string) {
        try {

            // The start time is recorded only on the first successful load, so repeated calls do
            // not restart the splash timing.
            if (logoSplashImage == null) {
                startTime = System.currentTimeMillis();
                logoSplashImage = Image.createImage(string);

            }

        } catch (Exception e) {
            // If loading fails, a 1x1 placeholder is used so that later drawing has a non-null
            // image. startTime is still set, because the timestamp is taken before the image is
            // created.
            logoSplashImage = Image.createImage(1, 1);
            debugPrint("Error in paintLogoSplash : " + e.toString(), false);
        }
    }

    private void drawMenu(Graphics g) {
        try {
            int yMenuBg = (canvasHeight - 55) / 2;
            int heroXpos = 0;
            int yPosition = yMenuBg + 25;
            int rightArrow = 0;
            int leftArrow = 0;
            g.setColor(0x000000);
            g.fillRect(0, 182, canvasWidth, 30);

            if (showMenuAnimation) {
                menuAnimFrm++;
                menuAniFrameCounter = 0;
                menuAniFrameCounter++;
                // Only frame 8 acts here; frames 0..7 and 9..11 just let the arrow animation play,
                // and frame 11 is handled below where the state is reset.
                switch (menuAnimFrm) {
                    case 8:
                        if (isRightPressed) {
                            selRectPos++;
                            // With continueMenu set, item 0 joins the cycle, so positions run
                            // 0..6; otherwise they run 1..6. Either way stepping right past 6
                            // wraps to the lowest valid item.
                            if (continueMenu && selRectPos >= 7) {
                                selRectPos = 0;
                            } else if (!continueMenu && selRectPos >= 7) {
                                selRectPos = 1;
                            }
                        } else if (isLeftPressed) {
                            selRectPos--;
                            // Stepping left wraps to 6 from below the lowest valid item: below 0
                            // when continueMenu is set, below 1 otherwise.
                            if (continueMenu && selRectPos < 0) {
                                selRectPos = 6;
                            } else if (!continueMenu && selRectPos < 1) {
                                selRectPos = 6;
                            }
                        }
                        break;
                }
            }
            // heroXpos is computed per item but not read later in this method, so changing these
            // widths has no visible effect here.
            switch (selRectPos) {
                case 0:
                    heroXpos = (canvasWidth - 72) / 2;
                    break;
                case 1:
                    heroXpos = (canvasWidth - 74) / 2;
                    break;
                case 2:
                    heroXpos = (canvasWidth - 74) / 2;
                    break;
                case 3:
                    heroXpos = (canvasWidth - 74) / 2;
                    break;
                case 4:
                    heroXpos = (canvasWidth - 44) / 2;
                    break;
                case 5:
                    heroXpos = (canvasWidth - 74) / 2;
                    break;

                case 6:
                    heroXpos = (canvasWidth - 40) / 2;
                    break;
            }
            // frames outside 0..11 draw neither the animation nor the selected item
            menuItem: {
                if (showMenuAnimation) {
                    switch (menuAnimFrm) {
                        case 0:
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
                            break;
                        // Frame 11 ends the animation and clears both direction flags, so the next
                        // redraw falls into the static branch and shows the newly selected item.
                        case 11:
                            menuAnimFrm = 0;
                            showMenuAnimation = false;
                            isLeftPressed = false;
                            isRightPressed = false;
                            break;
                        // Any frame number above 11 skips drawing the animated arrows and the
                        // selected item for this call; the bottom bar below is still drawn.
                        default:
                            break menuItem;
                    }
                    clipImage(g, 4, 189, menuText, 0, 2, 14, 13);
                    clipImage(g, 155, 189, menuText, 115, 49, 14, 13);
                    get_Image(g, 31, 184, menuText, 30, 2, 115, 22);
                    // The pressed direction's arrow is redrawn over the idle one from a different
                    // source region, so only the arrow on that side changes appearance during the
                    // animation.
                    if (isRightPressed) {
                        clipImage(g, 155, 189, menuText, 100, 49, 14, 13);
                    } else {
                        clipImage(g, 4, 189, menuText, 15, 2, 14, 13);
                    }
                } else {
                    switch (selRectPos) {
                        case 0:
                            clipImage(g, 39, 184, menuText, 0, 25, 99, 22);
                            break;
                        case 1:
                            clipImage(g, 39, 184, menuText, 0, 48, 99, 22);
                            break;
                        case 2:
                            clipImage(g, 39, 184, menuText, 0, 71, 99, 22);
                            break;
                        case 3:
                            clipImage(g, 39, 184, menuText, 0, 94, 99, 22);
                            break;
                        case 4:
                            clipImage(g, 39, 184, menuText, 0, 117, 99, 22);
                            break;
                        case 5:
                            clipImage(g, 39, 184, menuText, 0, 140, 99, 22);
                            break;
                        case 6:
                            // Language 3 uses a wider 90-pixel strip for this item, shifted left
                            // to 55 to stay centred; other languages use the 60-pixel strip at 64.
                            if (langNo == 3) {
                                clipImage(g, 55, 184, menuText, 100, 25, 90, 22);
                            } else {
                                clipImage(g, 64, 184, menuText, 100, 25, 60, 22);
                            }
                            break;
                    }
                    clipImage(g, 4, 189, menuText, 0, 2, 14, 13);
                    clipImage(g, 155, 189, menuText, 115, 49, 14, 13);

                }
            }
            // The one-pixel line from the top row of menuText frames the menu band at y=182 and
            // the status bar just above the bottom 12 pixels.
            get_Image(g, 0, 182, menuText, 0, 0, 176, 1);
            get_Image(g, 0, canvasHeight - 13, menuText, 0, 0, 176, 1);
            g.setColor(140, 140, 140);
            g.fillRect(0, canvasHeight - 12, canvasWidth, 12);
            // Arr1 must hold at least 10 entries and charImage must be loaded, or this throws and
            // the catch only logs it, leaving the rest of the frame as painted so far.
            textBreak(Arr1[9], g, 2, 2, canvasHeight - charImage.getHeight());
        } catch (Exception e) {
            System.out.println("error at drwing menu " + e.toString());
        }
    }

    public void drawLanguage(Graphics g) {
        try {
            try {
                int yMenuBg = (canvasHeight - 55) / 2;
                int heroXpos = 0;
                int yPosition = yMenuBg + 25;
                int rightArrow = 0;
                int leftArrow = 0;
                g.setColor(0x000000);
                g.fillRect(0, 182, canvasWidth, 30);
                if (showMenuAnimation) {
                    menuAnimFrm++;
                    menuAniFrameCounter = 0;
                    menuAniFrameCounter++;
                    switch (menuAnimFrm) {

                        // langNo changes on frame 8 without bounds; an out-of-range value is
                        // corrected only when the static branch's default case resets it to 1, and
                        // that only happens after the animation finishes.
                        case 8:
                            if (isRightPressed) {
                                langNo++;
                            } else if (isLeftPressed) {
                                langNo--;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // frames outside 0..11 draw neither the animation nor the selected language
                langItem: {
                    if (showMenuAnimation) {
                        switch (menuAnimFrm) {
                            case 0:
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
                                break;
                            case 11:
                                menuAnimFrm = 0;
                                showMenuAnimation = false;
                                isLeftPressed = false;
                                isRightPressed = false;
                                break;
                            default:
                                break langItem;
                        }
                        clipImage(g, 4, 185, langText, 0, 60, 10, 15);
                        clipImage(g, 155, 185, langText, 10, 60, 10, 15);
                        // Note the arrows swap relative to drawMenu: a right press redraws the
                        // left-side arrow region and vice versa.
                        if (isRightPressed) {
                            clipImage(g, 4, 185, langText, 0, 60, 10, 15);
                        } else {
                            clipImage(g, 155, 185, langText, 10, 60, 10, 15);
                        }
                    } else {
                        switch (langNo) {
                            case 1:
                                clipImage(g, 39, 188, langText, 0, 0, 87, 10);
                                break;
                            case 2:
                                clipImage(g, 39, 188, langText, 0, 10, 87, 10);
                                break;
                            case 3:
                                clipImage(g, 39, 188, langText, 0, 20, 87, 10);
                                break;
                            case 4:
                                clipImage(g, 39, 188, langText, 0, 30, 87, 10);
                                break;
                            case 5:
                                clipImage(g, 39, 188, langText, 0, 40, 87, 10);
                                break;
                            case 6:
                                clipImage(g, 39, 188, langText, 0, 50, 87, 10);
                                break;
                            // Any langNo outside 1..6, including 0 after stepping left from 1 or 7
                            // after stepping right from 6, returns to language 1 and draws no
                            // label on this frame.
                            default:
                                langNo = 1;
                                break;
                        }
                    }
                }

                // Both arrows are drawn again after the switch, so they appear even when the frame
                // number skipped the block above.
                clipImage(g, 4, 185, langText, 0, 60, 10, 15);
                clipImage(g, 155, 185, langText, 10, 60, 10, 15);
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 12, canvasWidth, 12);
                clipImage(g, 2, 208, langText, 20, 61, 15, 12);
            } catch (Exception e) {
                System.out.println("error at drwing drawLanguage "
                        + e.toString());
            }
        } catch (Exception e) {
            debugPrint("Exception in drawLanguage" + e.toString(), false);
        }
    }

    public void settingScreen(Graphics g) {
        try {
            // The "on" string at index 10 is shown only when both flags are set; either flag alone
            // shows index 11.
            if (sound && soundOn) {
                textBreak(Arr1[10], g, 1, 12, 60);
                clipImage(g, 76, 60, langText, 37, 61, 8, 12);
                clipImage(g, 168, 60, langText, 46, 61, 8, 12);
            } else {
                textBreak(Arr1[11], g, 1, 12, 60);
                clipImage(g, 76, 60, langText, 37, 61, 8, 12);
                clipImage(g, 168, 60, langText, 46, 61, 8, 12);
            }
            drawArrow(g, 0, 60);
        } catch (Exception e) {
            debugPrint("Exception in menuOptions" + e.toString(), false);
        }
    }

    /**
     * Draws a 13-row chevron pointing right, with each row a 5-pixel line. The start x moves right
     * for rows 0..5 and back left for rows 6..12. Starting at lineX=0 the rows begin at x
     * 0,1,2,3,4,5,6,5,4,3,2,1,0, so the tip is 6 pixels right of lineX.
     */
    public void drawArrow(Graphics buffer, int lineX, int lineY) {
        int x = lineX;
        int y = lineY;
        int lineLength = 5;
        try {
            buffer.setColor(0x90, 0x02, 0x02);
            for (int index = 0; index <= 12; index++) {
                buffer.drawLine(x, y, (x + lineLength), y);
                if (index > 5) {
                    x--;
                } else {
                    x++;
                }
                y++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void helpScreen(Graphics g) {
        try {
            // Languages 1 and 5 share string 32 and languages 2 and 6 share string 33, with
            // different top margins; any other langNo draws nothing.
            switch (langNo) {
                case 1:
                    textBreak(Arr1[32], g, 1, 10, 25);
                    break;
                case 2:
                    textBreak(Arr1[33], g, 1, 10, 18);
                    break;
                case 5:
                    textBreak(Arr1[32], g, 1, 10, 25);
                    break;
                case 6:
                    textBreak(Arr1[33], g, 1, 10, 18);
                    break;
                case 3:
                    textBreak(Arr1[35], g, 1, 10, 18);
                    break;
                case 4:
                    textBreak(Arr1[34], g, 1, 10, 18);
                    break;
            }
        } catch (Exception e) {
            System.out.println("err in helpscreen " + e);
        }
    }

    public void aboutScreen(Graphics g) {
        try {
            // Centres a block of about 95 pixels vertically and lifts it 10 more. Each of the four
            // lines then sits 21 pixels below the previous one. For a 208-pixel canvas the lines
            // start at y = 46, 67, 88, 109, and the last two are drawn 5 lower.
            int y = (canvasHeight - 95) / 2;
            y -= 10;
            // The x offsets per language centre each string by a fixed pixel width that is chosen
            // for that language's text; changing a string's length needs a matching width here.
            for (int i = 1; i <= 4; i++) {
                switch (langNo) {
                    case 1:
                        switch (i) {
                            case 1:
                                textBreak(Arr1[12], g, 2,
                                        (canvasWidth - 90) / 2, y);
                                break;
                            case 2:
                                textBreak(Arr1[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(Arr1[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                // Language 1 draws its fourth line with mode 1 at a small left
                                // margin instead of centring it.
                                textBreak(Arr1[15], g, 1, canvasWidth / 50, y
                                        + 5);
                                break;

                        }
                        break;
                    case 2:
                        switch (i) {
                            case 1:
                                textBreak(Arr1[12], g, 2,
                                        (canvasWidth - 90) / 2, y);
                                break;
                            case 2:
                                textBreak(Arr1[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(Arr1[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(Arr1[15], g, 2,
                                        (canvasWidth - 112) / 2, y + 5);
                                break;

                        }
                        break;
                    case 3:
                        switch (i) {
                            case 1:
                                textBreak(Arr1[12], g, 2,
                                        (canvasWidth - 110) / 2, y);
                                break;
                            case 2:
                                textBreak(Arr1[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(Arr1[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(Arr1[15], g, 2,
                                        (canvasWidth - 112) / 2, y + 5);
                                break;

                        }
                        break;
                    case 4:
                        switch (i) {
                            case 1:
                                textBreak(Arr1[12], g, 2,
                                        (canvasWidth - 110) / 2, y);
                                break;
                            case 2:
                                textBreak(Arr1[13], g, 2,
                                        (canvasWidth - 92) / 2, y);
                                break;
                            case 3:
                                textBreak(Arr1[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(Arr1[15], g, 2,
                                        (canvasWidth - 112) / 2, y + 5);
                                break;

                        }
                        break;
                    case 5:
                        switch (i) {
                            case 1:
                                textBreak(Arr1[12], g, 2,
                                        (canvasWidth - 90) / 2, y);
                                break;
                            case 2:
                                textBreak(Arr1[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(Arr1[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(Arr1[15], g, 2,
                                        (canvasWidth - 96) / 2, y + 5);
                                break;

                        }
                        break;
                    case 6:
                        switch (i) {
                            case 1:
                                textBreak(Arr1[12], g, 2,
                                        (canvasWidth - 105) / 2, y);
                                break;
                            case 2:
                                textBreak(Arr1[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(Arr1[14], g, 2,
                                        (canvasWidth - 128) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(Arr1[15], g, 2,
                                        (canvasWidth - 128) / 2, y + 5);
                                break;

                        }
                        break;
                }
                y += 21;
            }
        } catch (Exception e) {
            debugPrint("Exception in aboutScreen" + e.toString(), false);
        }
    }

    public void debugPrint(String string, boolean quit) {
        System.out.println(string);
        // Passing true clears the thread reference before asking the midlet to exit; a run loop
        // that checks myThread would then stop.
        if (quit) {
            myThread = null;
            midlet.exitMIDlet();
        }
    }
}
