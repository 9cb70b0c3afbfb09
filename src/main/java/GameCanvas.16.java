import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    Sprite[] spriteArray;
    public Enemy[] enemyArray;
    private static Image menuText = null;
    boolean jumpKeyLock = false;
    int levelScrollLength;
    byte langNo = 1;
    public static byte page = 0;
    public static int canvasWidth = 0;
    public static int canvasHeight = 0;
    public char[][] levelTileMap;
    private int rows;
    private int columns;
    public byte TILE_WIDTH;
    public byte TILE_HEIGHT;
    public int viewX;
    public int viewY;
    public boolean leftCollisionFlag;
    public boolean rightCollisionFlag;
    public boolean fallCollisionFlag;
    public int movDir;
    private int jumpDir;
    public boolean jumpFlag;
    public boolean isMaxHeight;
    public static boolean isHeroBlack = true;
    public boolean isInShift; // If the Shift occurs
    public boolean shiftLevelWin; // If the final Win condition occur in shift
    public static byte gameLevel = 1;
    public boolean keyLock;
    int heroSel;

    int i_ispowerEnabled;
    int i_isForce;
    int i_isAgility;
    int enemyDeathCount;
    public char[][] tempLevelTileMap;
    private byte storyPage;
    String[] Arr1;
    boolean isOtherSoundPlaying;
    long soundPlayedTime;
    long soundDuration;
    boolean isBgSoundOn;
    int heroLife;
    boolean isHeroHurted;
    boolean isJump = false;
    boolean isSaveGame;
    boolean isHighJump;
    boolean isLongJump;
    int offDownHeight = 0;

    /**
     * Rebuilds the hero and the tile map for a restart from the 'N' marker. Tiles left of the
     * marker keep their current state, and tiles from the marker's column onwards are put back
     * from tempLevelTileMap. page is switched to 4 only if every step succeeds. Any exception is
     * printed and leaves the setup half done.
     */
    private void repositionHero() {
        try {
            isInShift = false;
            isHeroBlack = true; // Visible the Hero in Non-shift

            heroSel = 0;
            resetAllVariables();
            spriteArray = new Sprite[2];

            enemyArray = new Enemy[19];

            int heroTemp_i = 0;
            spriteArray[heroTemp_i] = new Hero(40, 60, 21, 49, 1, false, canvasWidth, canvasHeight, this);
            spriteArray[heroTemp_i].setVelocity(0, 0);
            movDir = 1;
            spriteArray[heroTemp_i].action = 0;
            spriteArray[heroTemp_i].frame = 1;
            jumpDir = 0;
            jumpFlag = false;
            isMaxHeight = true;
            jumpKeyLock = false;

            this.isHeroHurted = false;
            this.shiftLevelWin = false;
            isJump = false;

            isHeroBlack = true;
            isHighJump = false;
            isLongJump = false;
            // Bottom edge placement. 49 is the hero height used in the constructor, and 25 is a
            // further margin above offDownHeight. The 'H' scan below may override the position.
            spriteArray[heroTemp_i].setPosition(40, canvasHeight - this.offDownHeight - 49 - 25);

            int tempY = 0;
            int tempX = 0;

            settingTilesValue((byte) 28, (byte) 28, columns, rows);
            settingScreenPosition(0, 0);
            // Locate the 'N' marker tile
            for (int drawTileY = 0; drawTileY < rows - 1; drawTileY++) {
                for (int drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                    if (levelTileMap[drawTileY][drawTileX] == 'N') {
                        tempY = drawTileY;
                        tempX = drawTileX;
                    }

                }
            }

            // Runs after the marker search because the 'w' and restore rules both depend on tempX.
            for (int drawTileY = 0; drawTileY < rows - 1; drawTileY++) {
                for (int drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                    if (levelTileMap[drawTileY][drawTileX] == 'V') {
                        levelTileMap[drawTileY][drawTileX] = 'A';
                    }

                    // 'w' tiles at or left of the marker column are cleared. The restore below can
                    // bring back those at the marker column itself, since both rules cover
                    // drawTileX == tempX.
                    if (levelTileMap[drawTileY][drawTileX] == 'w' && drawTileX <= tempX) {
                        levelTileMap[drawTileY][drawTileX] = '.';
                    }

                    // Restore the original tiles from the marker onwards
                    if (drawTileX >= tempX) {
                        switch (tempLevelTileMap[drawTileY][drawTileX]) {
                            case '"':
                            case '#':
                            case '$':
                            case '\'':
                            case ')':
                            case '+':
                            case ',':
                            case '-':
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                            case 'g':
                            case 'h':
                            case 'j':
                            case 'l':
                            case 'm':
                            case 's':
                                levelTileMap[drawTileY][drawTileX] = tempLevelTileMap[drawTileY][drawTileX];
                                break;

                        }
                    }
                }

            }
            // Places the hero start tile three rows above the marker, so the marker must sit in
            // row 3 or lower. A smaller tempY makes this index throw, and the catch then skips the
            // rest of the setup, including heroLife and page.
            levelTileMap[tempY - 3][tempX] = 'H';
            // Full level width in pixels. For example, 50 columns at 28 gives 1400.
            levelScrollLength = (columns * TILE_WIDTH);

            int heroxPos = 0;
            int heroyPos = 0;
            for (int drawTileY = 0; drawTileY < rows - 1; drawTileY++) {
                for (int drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                    if (levelTileMap[drawTileY][drawTileX] == 'H') {
                        heroxPos = ((drawTileX) * TILE_WIDTH - viewX);
                        heroyPos = ((drawTileY) * TILE_HEIGHT - viewY);

                        if (spriteArray[heroTemp_i] != null) {
                            if (isInShift) {
                                // Centres the 21-pixel-wide hero. On a 240-wide canvas, x is 109.
                                spriteArray[heroTemp_i].xPosition = (canvasWidth - 21) / 2;
                                spriteArray[heroTemp_i].yPosition = 92;
                            } else {
                                spriteArray[heroTemp_i].xPosition = 60;
                            
                               // Levels 3 to 7 put the hero 22 pixels higher on screen than the
                               // other levels.
                               switch(gameLevel){
                                    case 3:
                                    case 4: 
                                    case 5: 
                                    case 6:case 7:
                                    spriteArray[heroTemp_i].yPosition = 103;
                                    break;
                                    default:
                                        spriteArray[heroTemp_i].yPosition = 125;
                                }
                                
                            }
                            // Both maps are cleared so the 'H' is neither found again nor brought
                            // back by a later restore.
                            levelTileMap[drawTileY][drawTileX] = '.';
                            tempLevelTileMap[drawTileY][drawTileX] = '.';

                            // Scrolls the view so the hero tile lands on the hero sprite's screen
                            // position. For example, with TILE 28, tile column 10, row 5, and
                            // viewX and viewY at 0: heroxPos is 280 and heroyPos is 140. With
                            // xPosition 60 and yPosition 125 the view becomes (220, 22).
                            settingScreenPosition(
                                    heroxPos - spriteArray[heroTemp_i].xPosition,
                                    heroyPos - spriteArray[heroTemp_i].yPosition + 7);

                        }
                    }
                }
            }

            heroLife = 100;
            leftCollisionFlag = false;
            rightCollisionFlag = false;
            fallCollisionFlag = false;
            keyLock = false;

            // Set again after the screen position moves, matching the values used before the scan.
            settingTilesValue((byte) 28, (byte) 28, columns, rows);
            page = 4;
            System.gc();
        } catch (Exception e) {
            System.out.println("err in repositionHero " + e);
        }
    }

    private void repositionShiftHero() {
        resetLevelForShift();
    }

    /**
     * Draws one story page for the current langNo and storyPage. The text is Arr1[27 + storyPage],
     * and the default case shows the final page. Languages 1 and 5 have pages 0 to 4 and wrap at
     * 25. Languages 2 and 6 have pages 0 to 5, language 4 has 0 to 6, and language 3 has 0 to 7,
     * all wrapping at 40.
     */
    private void showStory(Graphics buffer) {
        try {
            // menuText is static, so it loads once, for the first langNo seen. A later language
            // change keeps the old image. A langNo outside 1 to 6 leaves it null.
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
                    // Language 5 shares the language 1 image.
                    case 5:
                        menuText = Image.createImage("/menuText.png");
                        break;
                    case 6:
                        menuText = Image.createImage("/menuText6.png");
                        break;
                }
            }
            // If the image load throws, the background is skipped, but the text and images below
            // are still drawn.
            drawBackground(buffer);
        } catch (Exception e) {
            System.out.println("Exception is show story==>" + e);
        }

        switch (langNo) {
            case 1:
                switch (storyPage) {
                    case 0:
                        textBreak(Arr1[27], buffer, 1, 10, 25);
                        // Page 0 draws only the image at y 150, and the final page draws only the
                        // image at y 15. Every page in between draws both. x is (canvasWidth - 9)
                        // / 2, so a 240-wide canvas gives 115.
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(Arr1[28], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(Arr1[29], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(Arr1[30], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(Arr1[31], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 2:
                switch (storyPage) {
                    case 0:
                        textBreak(Arr1[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(Arr1[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(Arr1[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(Arr1[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(Arr1[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(Arr1[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 3:
                switch (storyPage) {
                    case 0:
                        textBreak(Arr1[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(Arr1[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(Arr1[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(Arr1[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(Arr1[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 5:
                        textBreak(Arr1[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 6:
                        textBreak(Arr1[33], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(Arr1[34], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 4:
                switch (storyPage) {
                    case 0:
                        textBreak(Arr1[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(Arr1[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(Arr1[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(Arr1[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(Arr1[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 5:
                        textBreak(Arr1[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(Arr1[33], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
             case 5:
                switch (storyPage) {
                    case 0:
                        textBreak(Arr1[27], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(Arr1[28], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(Arr1[29], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(Arr1[30], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(Arr1[31], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 6:
                switch (storyPage) {
                    case 0:
                        textBreak(Arr1[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(Arr1[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(Arr1[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(Arr1[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(Arr1[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(Arr1[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
        }

    }

   
    /**
     * Stores gameLevel + 1, so a resumed game starts at the level after the current one.
     */
    private void saveAutomatically() {
        saveGame(gameLevel + 1, heroLife, enemyDeathCount, i_ispowerEnabled, i_isAgility, i_isForce);
        isSaveGame = false;
    }

    /**
     * Reads a resource as text and returns one trimmed entry per '\n'-separated line. Trim removes
     * any '\r'. The text after the last '\n' is always stored, even if it is empty. Files with
     * fewer than total lines leave the remaining entries null. More than total lines overflows
     * dataArr. That is not an IOException, so it is not caught here.
     */
    private String[] readFileFromResStr(String filename, byte total) {
        int count = 0;
        int dataIndex = 0;
        StringBuffer sb = new StringBuffer();
        byte linesCount = 0;
        String[] dataArr = new String[total];
        try {
            InputStream is = this.getClass().getResourceAsStream(filename);
              
            // Uses the platform default encoding.
            InputStreamReader r = new InputStreamReader(is);
            // Split the resource into trimmed lines
            while ((count = r.read()) > -1) {
                if (count == 10) {
                    linesCount++;
                    String temp = sb.toString().trim();
                    dataArr[dataIndex++] = temp;
                    sb = new StringBuffer();
                    continue;
                }
                sb.append((char) count);
            }
            String temp = sb.toString().trim();
            linesCount++;
            dataArr[dataIndex++] = temp;
        } catch (IOException ex) {
            System.out.println("Error in readFileFromRes : " + ex.toString());
        }
        System.gc();

        return dataArr;
    }

    /**
     * Meant to be called repeatedly. While another sound's duration has not elapsed, the
     * background sound is held off. The call that sees the duration end only clears the flag, and
     * the next call starts the background sound. isBgSoundOn stops it from being restarted on
     * every call.
     */
    private void PlayLoopSound() {
        if (this.isOtherSoundPlaying) {
            if (System.currentTimeMillis() > soundPlayedTime + soundDuration) {
                this.isOtherSoundPlaying = false;
            }
        } else if (!isBgSoundOn) {
            playSound(1);
            isBgSoundOn = true;
        }
    }

}
