import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    //==============================================================================================
    // Variable Declaration
    //==============================================================================================

    Sprite spriteArray[];
    public Enemy enemyArray[];
    boolean rightScroll = false;
    boolean leftScroll = false;
    boolean jumpKeyLock = false;
    boolean startFight = false;
    boolean fightIsOn = false;
    boolean hideHero = false;
    int levelScrollLength;
    public static byte gameLevel = 1;
    int splashCnt = 0;
    int crystalCnt = 0;
    int diamondCounter = 1;
    int crsytalAnimCnt = 0;
    int animSpeed = 0;
    byte langNo = 1;
    public static byte page = 0;
    public static int canvasWidth = 0;
    public static int canvasHeight = 0;
    public char levelTileMap[][];	 //Level TileMap With Characters as Data
    public byte TILE_WIDTH;								 //Tile Width
    public byte TILE_HEIGHT;							 //Tile Height
    public int viewX;                                   //X coordinate of the top left corner of the Map relative to the screen
    public int viewY;                                   //Y coordinate of the top left corner of the Map relative to the screen
    public boolean leftCollisionFlag;
    public boolean rightCollisionFlag;
    public boolean fallCollisionFlag;
    public boolean pressTileCollision;
    public boolean isOnBox;
    public int movDir;
    private int jumpDir;
    public boolean jumpFlag;
    public boolean isMaxHeight;
    public boolean[] destroyEnemy;
    public static boolean isHeroBlack = true;
    public boolean isInShift;
    public boolean heroDieAnim;
    public boolean shiftLevelWin;
    public boolean keyLock;
    private byte loadingCounter;

    int heroSel;
    int iCapPoints;
    boolean isCapPresent;
    boolean isKeytaken;
    boolean isInstructionDisplay;
    boolean isBallHit;
    boolean isCutterHit;
    boolean isFireHit;
    boolean pend_Kick_Hit;
    boolean isAnimationShown;
    boolean pend_Hit_Enemy;
    boolean pend_Hit_Hero;
    boolean pendulumCreated;
    boolean isTutorialAction;
    boolean isBaseForSpearCollision;
    public boolean isSpearTaken;
    public int firstRound;
    public int secondRound;
    public int pend_Counter;
    public boolean isStartRandomEnemyFlag;
    public boolean isCreateEnemy;
    int spearTileCounter;
    int enemyDeathCount;
    int randomEnemyX;
    int randomEnemyY;
    int randomEnemyCount;
    int totalRandomEnemies;
    int iPoints;
    int inGameInstruction;
    boolean isFlipedInInstr;
    public char tempLevelTileMap[][];
    int stairX;
    int stairY;
    int stair1X;
    int stair1Y;
    int stepNo;
    int stairEndX;
    int stairEndY;
    int stairEnd1X;
    int stairEnd1Y;
    int heroLife;
    boolean isHeroHurted;
    boolean isJump;
    boolean isSaveGame;
    boolean isHighJump;
    boolean isLongJump;
    boolean wasHighJump;
    int offDownHeight;



    /**
     * Only index 14 reacts to a hit; any other index leaves the enemy unchanged.
     */
    public void boomrangHitCounter(int enemyType) {
        if (enemyArray[enemyType] != null) {
            switch (enemyType) {
                case 14:
                    // Life before and after the hit are both recorded so the change can be
                    // compared later.
                    enemyArray[enemyType].enemyLifeBeforeCheck = enemyArray[enemyType].enemyLife;
                    enemyArray[enemyType].hitCounter++;
                    // Each hit takes 15 life and clamps at zero, e.g. 40 becomes 25 and 10 becomes
                    // 0.
                    if (enemyArray[enemyType].enemyLife > 15)
                        enemyArray[enemyType].enemyLife -= 15;
                    else
                        enemyArray[enemyType].enemyLife = 0;
                    // The fourth and any later hit sets isLastHit whatever life is left.
                    if (enemyArray[enemyType].hitCounter >= 4)
                        enemyArray[enemyType].isLastHit = true;                                                          
                    enemyArray[enemyType].enemyLifeAfterCheck = enemyArray[enemyType].enemyLife;
                    break;                  
            }
        }
    }

    /**
     * The tutorial always starts at level 1, otherwise play starts at level 2; the return value is
     * always 1.
     */
    public int setNewGameValues() {
        try {
            if(isTutorialAction)
            gameLevel = 1;
            else
            gameLevel = 2;
            resetForTryAgain();
            isInstructionDisplay = false;
            iCapPoints = 0;
            // A langNo outside 1 to 6 leaves inGameInstruction as it was.
            switch (langNo) {
                case 1:
                    inGameInstruction = 33;
                    break;
                case 2:
                    inGameInstruction = 34;
                    break;
                case 3:
                    inGameInstruction = 36;
                    break;
                case 4:
                    inGameInstruction = 35;
                    break;
                case 5:
                    inGameInstruction = 33;
                    break;
                case 6:
                    inGameInstruction = 34;
                    break;
                default:
                    break;
            }
            isFlipedInInstr = false;
            splashCnt = 0;
            crystalCnt = 0;
            diamondCounter = 1;
            crsytalAnimCnt = 0;
            animSpeed = 0;
            isSaveGame = false;
            stairEnd1Y = 0;
            stairEnd1X = 0;
            stairEndY = 0;
            stairEndX = 0;
            stepNo = 0;
            stair1Y = 0;
            stair1X = 0;
            stairY = 0;
            stairX = 0;
            heroLife = 100;
            iPoints = 100;
            isHeroHurted = false;
            isJump = false;
            shiftLevelWin = false;
            isHighJump = false;
            isLongJump = false;
            wasHighJump = false;
            page = 30;
        } catch (Exception e) {
            System.out.println("err in setNewGameValues " + e);
        }
        return 1;
    }

    //Function To Reset All Variables.
    public void resetAllVariables() {
        try {
            leftScroll = false;
            rightScroll = false;
            fallCollisionFlag = true;
            pressTileCollision = false;
            // destroyEnemy must already hold at least 19 entries, or the loop throws and the catch
            // skips the rest of the reset.
            for (int i = 0; i < 19; i++)
                destroyEnemy[i] = false;

            if (enemyArray != null) {
                for (int i = 0; i < 19; i++)
                    enemyArray[i] = null;
            }
            // The array is dropped as well as its slots, so enemyHandler throws until resetLevel
            // step 2 creates a new one.
            enemyArray = null;
            spriteArray = null;
            spike = null;
            if (vectorSpike != null) {
                vectorSpike.removeAllElements();
                vectorSpike = null;
            }
            // A new empty spike list is made after the collection, so handlingLasserTile can run
            // before the level loads.
            System.gc();
            vectorSpike = new Vector();
            ySpikeEnd = 0;
            ySpike = 0;
            xSpike = 0;
            spikeCounter = 0;
            fightIsOn = false;
            hideHero = false;
            isCutterHit = false;
            startFight = false;

        } catch (Exception e) {
            System.out.println("err in resetAllVariables " + e);
        }
    }

    public void resetForTryAgain() {
        iCapPoints = 0;
        isCapPresent = false;
        isBallHit = false;
        isCutterHit = false;
        isFireHit = false;
        isOnBox = false;
        pend_Kick_Hit = false;
        isAnimationShown = false;
        pend_Hit_Enemy = false;
        pend_Hit_Hero = false;
        pendulumCreated = false;
        isSpearTaken = false;
        enemyDeathCount = 0;
        isStartRandomEnemyFlag = false;
        isCreateEnemy = true;
        randomEnemyCount = 0;
        totalRandomEnemies = 0;
        spearTileCounter = 0;
        firstRound = 0;
        secondRound = 0;
        pend_Counter = 0;
        isBaseForSpearCollision = false;
    }


    //Function To reset variables for level, one loading step per call.
    public void resetLevel() {
        try {

            // isInShift is cleared before the switch, so the shift branches in steps 1 and 4 are
            // never taken from this method.
            isInShift = false;
            isHeroBlack = true;
            heroSel = 0;

            // Each call runs one loading step picked by loadingCounter; this method never changes
            // loadingCounter, so the caller must step it from 0 to 8 in order.
            switch (loadingCounter) {


                // Step 0 drops enemyArray and spriteArray, so steps 2 and later must follow before
                // anything uses them again.
                case 0:
                    //Function To Reset All Variables
                    resetAllVariables();
                    break;


                case 1:
                    if (isInShift) {
                        HeroShift.initResources();
                    } else {
                        Hero.initResources();
                        Enemy.initResources();
                    }
                    break;

                // Step 2 must come before step 3, which positions spriteArray[0] and reads the map
                // into the fields cleared here.
                case 2:
                    loadLevelImages();

                    spriteArray = new Sprite[2];
                    enemyArray = new Enemy[19];
                    vectorSpike = new Vector();
                    spriteArray[0] = new Hero(40, 60, 21, 49, 1, false, canvasWidth, canvasHeight, this);
                    spriteArray[0].setVelocity(0, 0);
                    movDir = 1;
                    spriteArray[0].action = 0;
                    spriteArray[0].frame = 1;
                    jumpDir = 0;
                    jumpFlag = false;
                    isMaxHeight = true;
                    jumpKeyLock = false;
                    isHeroHurted = false;
                    shiftLevelWin = false;
                    isStartRandomEnemyFlag = false;
                    isCreateEnemy = true;
                    randomEnemyCount = 0;
                    totalRandomEnemies = 0;
                    isBaseForSpearCollision = false;
                    spearTileCounter = 0;

                    isSpearTaken = false;
                    isCapPresent = false;
                    isJump = false;
                    isHeroBlack = true;
                    isHighJump = false;
                    isLongJump = false; //Variable Sets For Jump.
                    wasHighJump = false; //Variable Sets For Jump.

                    if (levelTileMap != null) {
                        levelTileMap = null;
                    }
                    if (tempLevelTileMap != null) {
                        tempLevelTileMap = null;
                    }
                    break;


                case 3:
                    // Step 3 needs offDownHeight to be set; the start height is offDownHeight + 49
                    // + 5 above the canvas bottom.
                    spriteArray[0].setPosition(40, canvasHeight - offDownHeight - 49 - 5);
                    readLevelData("Level " + gameLevel, "/levelData.udi");

                    // Tiles are 28 by 28; columns and rows come from readLevelData just above.
                    settingTilesValue((byte) 28, (byte) 28, this.columns, this.rows);
                    settingScreenPosition(0, 0);
                    break;



                case 4:
                    // Scroll length in pixels, e.g. 100 columns times 28 gives 2800.
                    levelScrollLength = this.columns * this.TILE_WIDTH;
                    // The scan skips the last row and column, matching the cells that
                    // readLevelData fills.
                    for (int i = 0; i < this.rows - 1; i++) {
                        for (int j = 0; j < this.columns - 1; j++) {
                            if (spriteArray[0] != null) {

                                // 'H' marks the hero's start tile
                                if (levelTileMap[i][j] == 'H') {
                                    // Tile position relative to the current view, in pixels.
                                    int heroxPos = j * this.TILE_WIDTH - this.viewX;
                                    int heroyPos = i * this.TILE_HEIGHT - this.viewY;
                                    if (isInShift) {
                                        spriteArray[0].xPosition = (canvasWidth - 49) / 2;
                                        spriteArray[0].yPosition = 92;
                                    } else {
                                        spriteArray[0].xPosition = 60;

                                        switch (gameLevel) {
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                                // Levels 3 to 7 place the hero at y 103, the others
                                                // at 125.
                                                spriteArray[0].yPosition = 103;
                                                break;
                                            default:
                                                spriteArray[0].yPosition = 125;
                                                break;
                                        }

                                    }
                                    // The start tile is cleared in both maps so it is found only
                                    // once and is not drawn as a tile.
                                    levelTileMap[i][j] = '.';
                                    tempLevelTileMap[i][j] = '.';
                                    // The view is moved so the start tile lands under the hero's
                                    // screen spot, with a 7 pixel vertical offset.
                                    settingScreenPosition(heroxPos - spriteArray[0].xPosition, heroyPos - spriteArray[0].yPosition + 7);
                                }
                            }
                        }
                    }
                    break;

                case 5:
                    leftCollisionFlag = false;
                    rightCollisionFlag = false;
                    fallCollisionFlag = false;
                    pressTileCollision = false;
                    ySpikeEnd = 0;
                    ySpike = 0;
                    xSpike = 0;
                    spikeCounter = 0;
                    keyLock = false;
                    break;

                case 6:
                    keyLock = false;
                    // Tile size and map size are set again with the same values as step 3.
                    settingTilesValue((byte) 28, (byte) 28, columns, rows);
                    break;

                case 7:
                    break;

                case 8:
                    // Step 8 is the last step and only asks for garbage collection after loading.
                    System.gc();
                    break;
            }

        } catch (Exception e) {
            System.out.println("Error in ResetLevel : " + e.toString());
        }

    }

    //Function to Load Level for Shift
    public void resetLevelForShift() {
        try {
            // Set before resetAllVariables and kept for the whole load, so the shift branch below
            // is the one taken.
            isInShift = true;
            isKeytaken = false;
            isHeroBlack = true;
            heroSel = 1;

            //Function To Reset All Variables
            resetAllVariables();
            loadLevelImages();

            spriteArray = new Sprite[2];
            // In shift mode the hero uses slot 1; slot 0 stays null.
            spriteArray[1] = new HeroShift(40, 60, 21, 49, 1, false, canvasWidth, canvasHeight, this);
            spriteArray[1].setVelocity(0, 0);
            movDir = 1;
            spriteArray[1].action = 0;
            spriteArray[1].frame = 1;
            jumpDir = 0;
            jumpFlag = false;
            isMaxHeight = true;
            jumpKeyLock = false;
            isHeroHurted = false;
            shiftLevelWin = false;
            isJump = false;
            isHighJump = false;
            isLongJump = false; //Variable Sets For Jump.
            wasHighJump = false; //Variable Sets For Jump.
            isHeroBlack = true;
            heroDieAnim = false;
            // isHeroBlack was just set to true, so the black images are loaded here.
            if (isHeroBlack) {
                HeroShift.image[4] = Image.createImage("/hero_walk_LR_black.png");
                HeroShift.image[0] = Image.createImage("/hero_walk_LR_stand_black.png");
            } else {
                HeroShift.image[4] = Image.createImage("/hero_walk_LR_white.png");
                HeroShift.image[0] = Image.createImage("/hero_walk_LR_stand_white.png");
            }
            if (levelTileMap != null) {
                levelTileMap = null;
            }
            if (tempLevelTileMap != null) {
                tempLevelTileMap = null;
            }
            // readLevelData reads from the shift level file, using the same level name as the
            // normal load.
            spriteArray[1].setPosition(40, canvasHeight - offDownHeight - 49 - 5);
            readLevelData("Level " + gameLevel, "/shiftLevelData.udi");
            settingTilesValue((byte) 28, (byte) 28, this.columns, this.rows);
            settingScreenPosition(0, 0);

            switch (gameLevel) {

                default:

                    levelScrollLength = this.columns * this.TILE_WIDTH;

                    for (int i = 0; i < this.rows - 1; i++) {
                        for (int j = 0; j < this.columns - 1; j++) {
                            if (spriteArray[1] != null) {
                                // 'H' marks the hero's start tile
                                if (levelTileMap[i][j] == 'H') {
                                    int heroxPos = j * this.TILE_WIDTH - this.viewX;
                                    int heroyPos = i * this.TILE_HEIGHT - this.viewY;
                                    if (isInShift) {
                                        // 21 is the shift hero width, so this centres it across
                                        // the canvas.
                                        spriteArray[1].xPosition = (canvasWidth - 21) / 2;
                                        spriteArray[1].yPosition = 100;
                                    } else {
                                        spriteArray[1].xPosition = 60;
                                        spriteArray[1].yPosition = canvasHeight - offDownHeight - 49 - 5;
                                    }
                                    // The start tile is replaced with '1' instead of '.', unlike
                                    // the normal load.
                                    levelTileMap[i][j] = '1';
                                    tempLevelTileMap[i][j] = '1';
                                    settingScreenPosition(heroxPos - spriteArray[1].xPosition, heroyPos - spriteArray[1].yPosition + 7);
                                }
                            }

                        }
                    }
                    leftCollisionFlag = false;
                    rightCollisionFlag = false;
                    fallCollisionFlag = false;
                    pressTileCollision = false;
                    keyLock = false;
                    settingTilesValue((byte) 28, (byte) 28, this.columns, this.rows);
                    // Unlike resetLevel, this loads in one call and then moves to page 4.
                    page = 4;
                    System.gc();
                    break;
            }
        } catch (Exception e) {
            debugPrint("Error in resetLevelForShift : " + e.toString(), true);

        }
    }

    public void enemyHandler(byte arrNo, byte enemyType, int xPos, int yPos) {
        try {

            // An enemy is built only once per slot; later calls only switch its hidden state.
            if (enemyArray[arrNo] == null) {
                enemyArray[arrNo] = new Enemy(xPos, yPos, 15, 26, -1, false, canvasWidth, canvasHeight, 0,
                        0, (byte) 25, enemyType, this);
            }
            // The enemy is shown only within a margin around the screen, from -40 to canvasWidth +
            // 60 on x.
            if (enemyArray[arrNo].xPosition < canvasWidth + 60 && enemyArray[arrNo].xPosition > -40) {
                if (enemyArray[arrNo].hidden) {
                    enemyArray[arrNo].hidden = false;
                }


            } else {
                enemyArray[arrNo].hidden = true;
            }

        } catch (Exception e) {
            System.out.println("Error  enemy in " + arrNo + ": " + e.toString());
        }
    }

    public void enemyHandler13(Graphics g, int xPos, int yPos) {
        try {
            int tempHandEnemyType;
            // Slot 13 is always built as type 114, 120 wide by 23 high.
            if (enemyArray[13] == null) {
                tempHandEnemyType = 114;
                enemyArray[13] = new Enemy(xPos, yPos, 120, 23, -1, false, canvasWidth, canvasHeight, 0,
                        0, (byte) 25, (byte) (tempHandEnemyType), this);
            }
            // Visible while any part of its 120 pixel width overlaps the screen.
            if (enemyArray[13].xPosition <= canvasWidth && enemyArray[13].xPosition + enemyArray[13].width >= 0) {
                if (enemyArray[13].hidden) {
                    // It goes back to the given position only when it reappears, not while it
                    // stays visible.
                    enemyArray[13].setPosition(xPos, yPos);
                    enemyArray[13].hidden = false;
                }

            } else {
                enemyArray[13].hidden = true;

            }


        } catch (Exception e) {
            System.out.println("Error  enemy 13: " + e.toString());
        }
    }
    protected Spike spike = null;
    protected Vector vectorSpike = null;

    public void handlingLasserTile(int xPos, int yPos) {
        try {
            boolean tileExist = false;

            // Spikes are added only within 40 pixels around the screen.
            if (xPos < canvasWidth + 40 && xPos > -40 && yPos < canvasHeight + 40 && yPos > -40) {
                for (int i = 0; i < vectorSpike.size(); i++) {
                    spike = ((Spike) vectorSpike.elementAt(i));
                    // Spikes are matched by exact screen position, so the same tile seen again
                    // after the view moves is added again.
                    if (spike.xPosition == xPos && spike.yPosition == yPos) {
                        tileExist = true;
                        break;

                    }
                }
                if (!tileExist) {
                    // Each new spike gets a random value from 0 to 100.
                    vectorSpike.addElement(new Spike(xPos, yPos, false, 145, 0, getRandomNum(0, 100), 10, this));
                }
            }

        } catch (Exception e) {
            System.out.println("Error  handlingLasserTile: " + e.toString());


        }
    }

    public int readLevelData(String levelNum, String folderName) {

        StringBuffer sb = null;
        String line = null;
        String data[] = null;
        InputStream levelStream = null;
        InputStreamReader isr = null;
        int n;

        try {
            Class theClass = this.getClass();

            levelStream = theClass.getResourceAsStream(folderName);

            if (levelStream == null) {
                debugPrint("File Does Not Exist", true);
            }

            isr = new InputStreamReader(levelStream);

            sb = new StringBuffer();
            int rowsLeft = 0, cnt = 0;
            boolean levelFound = false;
            line = "";
            while ((n = isr.read()) > -1) {
                sb.append((char) n);

                // A line is complete only at a carriage return
                if (n != 0x0d) {
                    continue;
                }

                // A line ends only at a carriage return, so a final line without one is never
                // parsed; trimming also drops any line feed that stays on the next buffer.
                line = sb.toString().trim();
                sb = null;
                sb = new StringBuffer();

                // Skip line if it doesn't start with levelNum nor if the level was already found before
                if ((line.startsWith(levelNum) || levelFound)) {
                    levelFound = true;
                    // The "col" line sets columns but still falls through to the row counting
                    // below, so with rowsLeft at zero or less it only decrements rowsLeft.
                    if (line.startsWith("col")) {
                        columns = Integer.parseInt(line.substring(line.indexOf("=") + 1));
                    } else if (line.startsWith("row")) {
                        rowsLeft = Integer.parseInt(line.substring(line.indexOf("=") + 1));
                        rows = rowsLeft;
                        data = new String[rowsLeft];
                        continue;
                    }
                    // Only lines after the row count are stored; lines before it only push
                    // rowsLeft below zero.
                    if (rowsLeft > 0) {
                        data[cnt] = line;

                        cnt++;
                    }
                    rowsLeft--;
                    // Reading stops after exactly rows map lines, e.g. "row=10" stores data[0] to
                    // data[9] and then breaks.
                    if (rowsLeft == 0) {
                        levelFound = false;
                        break;
                    }
                }
            }
            if (isr != null) {
                isr.close();
            }

        } catch (Exception e) {
            System.out.println("ReadLevelData : " + e);
        }
        sb = null;
        line = null;
        levelStream = null;
        isr = null;
        // Both maps are sized from rows and columns even if reading failed, so they keep the
        // values from the last successful read in that case.
        levelTileMap = new char[rows][columns];
        tempLevelTileMap = new char[rows][columns];
        try {
            // The last row and last column are never copied, so they stay as the char default of
            // zero in both maps.
            for (int i = 0; i < rows - 1; i++) {

                for (int j = 0; j < columns - 1; j++) {
                    // A data line shorter than columns - 1 throws here, and the catch leaves the
                    // remaining cells unfilled.
                    levelTileMap[i][j] = data[i].charAt(j);
                    tempLevelTileMap[i][j] = levelTileMap[i][j];

                    // 'r' marks the random enemy generator tile
                    if (levelTileMap[i][j] == 'r') {
                        randomEnemyY = i;
                        randomEnemyX = j;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("ERR11 readLevelData = " + e.toString());
        }
        return 1;
    }
    int xSpike, ySpike, ySpikeEnd, spikeCounter;

    public int settingTilesValue(byte TW, byte TH, int tw, int th) {
        this.TILE_WIDTH = TW;
        this.TILE_HEIGHT = TH;
        this.columns = tw;
        this.rows = th;

        return 1;
    }
    //	rows and columns of the tile map
    private int rows;
    private int columns;

    /**
     * Always returns true.
     */
    public final boolean settingScreenPosition(int viewXArg, int viewYArg) {
        boolean retVal = false;

        viewX = viewXArg;
        retVal = true;
        viewY = viewYArg;
        return retVal;
    }
}
