import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;


public class GameCanvas
    extends Canvas implements Runnable {
  private Shift midlet = null;
  Sprite[] spriteArray;

  public Enemy[] enemyArray;
  protected Spike spike = null;
  protected Vector vectorSpike = null;
  /**
   * The game thread.
   */
  Thread myThread = null;
  private boolean threadIsSuspend = true;
  private static Image offImage = null;
  private static Image diamondImg = null;
  private static Image logoSplashImage = null;
  private static Image logoEffect = null;
  private static Image menuText = null;
  private static Image splashNameText = null;
  private static Image langText = null;
  private static Image finalbgImage = null;
  private static Image winText = null;
  private static Image gameOver = null;
  private static Image youWin = null;

private static RecordStore recordStore=null;
  private Graphics offGraphics;
  boolean rightScroll = false;
  boolean leftScroll = false;
  boolean jumpKeyLock = false;
  boolean showFinalSplash = false;
  boolean acceptKey = true;

  boolean startFight = false;
  boolean heroAttack = false;
  boolean fightIsOn = false;

  boolean hideHero = false;

  int scrollViewX = 0;
  int levelScrollLength;

  int splashCnt = 0;

  int crystalCnt = 0;
  int diamondCounter = 1;
  int crystalAnimCnt = 0;

  int animSpeed = 0;
  boolean forward = true;
  byte langNo = 1;

  /**
   * Glyphs are taken from a sheet with TOTAL_FONT_COLUMN cells per row, each FONT_WIDTH by
   * FONT_HEIGHT pixels; with 8 columns, glyph index 11 falls in row 1, column 3.
   */
  protected static final int FONT_WIDTH = 8,
      FONT_HEIGHT = 11,
      TOTAL_FONT_COLUMN = 8;

  private Player mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12, mp13;

  public static boolean soundOn = false;

  static boolean sound = false;
  private static final byte MENUS_LENGTH = 7;
  /**
   * These are the raw key codes that the handset reports for its two soft keys. They are negative,
   * like the direction codes below, so they cannot collide with character key codes.
   */
  private final int KEY_SOFTKEY1 = -202, KEY_SOFTKEY2 = -203;
  public static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5;

  static final byte STATE_LOGO = 0,
      STATE_SPLASH = 1,
      STATE_MAINMENU = 2,
      STATE_LOADING = 30,
      STATE_SOUND_OPTION = 3,
      STATE_INGAME = 4,
      STATE_SETTINGS = 5,
      STATE_HELP = 6,
      STATE_ABOUT = 7,
      STATE_CONTINUE = 8,
      STATE_HIGHSCORE = 9,
      STATE_STORYLINE = 10,
      STATE_LEVELCOMPLETE = 11,
      STATE_GAMEOVER = 12,
      STATE_LOADSHIFT = 13,
      STATE_GAMEWIN = 14,
      STATE_NOTLOAD = 15,
      STATE_TRY_AGAIN = 17,
      STATE_ABILITY_CHOICE = 16,
  STATE_INSUFFICIENT_SKILL = 18, STATE_INGAME_INSTRUCTION = 19;
  /**
   * These states continue the numbering of the list above; STATE_LOADING (30) is outside both
   * ranges. Each value has to stay unique, because the current state is identified only by its
   * number.
   */
  static final byte
      STATE_TUTORIAL_ACTION_YES_NO = 20, STATE_TUTORIAL_SHIFT_YES_NO = 21,
      STATE_TUTORIAL_ACTION_OK = 22, STATE_TUTORIAL_SHIFT_OK = 23,
      STATE_MESSAGE_AGILITY = 24, STATE_MESSAGE_FORCE = 25, STATE_MESSAGE_HEALTH = 26,
      STATE_MESSAGE_KNIFE = 27, STATE_LANGUAGE = 28;
  public static byte page = STATE_LOGO;
  byte counter = 0;
  public static int canvasWidth = 0;
  public static int canvasHeight = 0;
  private long startTime = 0;
  private long endTime = 0;
  public char[][] levelTileMap;
  private int rows;
  private int columns;
  public byte TILE_WIDTH, TILE_HEIGHT;
  public int viewX, viewY;
  public int startTileX, startTileY;
  public int xPos, yPos;
  public int endTileX, endTileY;
  protected char tileType;
  private int currentViewPosX, currentViewPosY;
  private int changeX, changeY;
  public boolean leftCollisionFlag = false, rightCollisionFlag = false;
  public boolean stepUpFlagRight = false;
  public boolean stepUpFlagLeft = false;
  public boolean stepDownFlagRight = false;
  public boolean jumpSideCollision = false;
  public boolean changeView = false;
  public boolean fallCollisionFlag = false;
  public boolean pressTileCollision = false;
  public boolean isOnBox = false;
  private static int playerX, playerY;
  public boolean checkHeroCollision = false;
  int xSpike, ySpike, ySpikeEnd, spikeCounter;
  int minDistEnemy = -1;
  public int movDir = 1;
  public boolean keyRepeate = false;
  public int isRepeat = 0;

  /*Jump parameters*/
  private int jumpDir = 0;
  private int currentYPos;
  private int checkJumpPosY;
  public boolean jumpFlag = false;
  public boolean isMaxHeight = true;

  private static boolean continueMenu = false;
  private static boolean mainMenu = false;
  /**
   * This size sets the length of destroyEnemy, one flag per enemy, so a change here also changes
   * how many enemies can be tracked.
   */
  public static final int TOTAL_ENEMY = 19;
  public boolean[] destroyEnemy = new boolean[TOTAL_ENEMY];
  public static boolean isHeroBlack = true;
  public boolean isInShift = false;
  public boolean heroDieAnim = false;
  public boolean isShift = false;
  public boolean shiftLevelWin = false;
  public boolean showShiftAnim = false;
  public static byte gameLevel = 1;
  public static byte selRectPos = 1;
  static final byte TOTAL_LEVELS = 9;
  public boolean keyLock = false;
  MySound mysound;

  /*Used to fix frame time*/
  private long newSleep = 0;
  private long sleepChange = 0;
  private long loopTime;
  private long loopStartTime = 0;
  private long loopEndTime = 0;
  private long frame_time = 0;
  /**
   * This is the target length of one frame in milliseconds; with a 35 ms frame the loop aims for
   * about 28 frames per second.
   */
  private int expectedLoopTime = 35;

	Image M = null;
  Image D = null, B = null, wall1 = null, wall2 = null, wall3 = null, bg = null;
  Image boxImage = null, splashImage = null;
  Image doorImage = null, spearImage = null;

  private int xAnim = 0, yAnim = 0;
  private int menuAnimFrm = 0;
  private int menuAniFrameCounter = 0;
  private boolean showMenuAnimation = false;

  boolean selectFlag = false;
  int bgX = 0, bgY = 0, bgX1 = 0, bgY1 = 100, bgScrollX = 0, frontBgScroll = 0;
  Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);

  private byte loadingCounter = 0;
  private byte loadingTextCounter = 0;
  byte fanFrame = 1;
  int bulbCounter = 0;
  boolean heroAbovePlane = false;

  int heroSel = 0;
  int iCapPoints = 0;

  boolean isCapPresent = false;
  boolean isChkPointCrossed = false;
  boolean isKeytaken = false;
  boolean isInstructionDisplay = false;
  boolean isFirstActInstShown = false;
  boolean isFirstShiftInstShown = false;
  boolean isBallHit = false, isCutterHit = false, isFireHit = false;
  boolean boomrangHit = false, pend_Kick_Hit = false;
  boolean isAnimationShown = false;
  boolean pend_Hit_Enemy = false;
  boolean pend_Hit_Hero = false;
  boolean pendulumCreated = false;
  public boolean enemyBoomrangRtoL = true;
  public boolean heroBoomrangLtoR = false;
  boolean isTutorialAction = false;
  boolean isTutorialShift = false;
  boolean isTutorialActionCompleted = false;
  boolean isTutorialShiftCompleted = false;
  boolean isLeftPressed = false, isRightPressed = false;
  boolean isBaseForSpearCollision = false;
  public boolean isSpearTaken = false;
  public boolean isSpearThrown = false;
  public boolean isSpearWasUsed = false;

  /*Pendulum*/
  public int pend_Frame = 1;
  public int firstRound = 0;
  public int secondRound = 0;
  public int pend_Counter = 0;
  int i_ispowerEnabled = 0, i_isForce = 0, i_isAgility = 0;
  int cutterXPos = 0;
  private int trapCounter = 0;
  private boolean isTrapCompleate = true;
  public boolean isStartRandomEnemyFlag = false;
  public boolean isCreateEnemy = true;
  int spearTileCounter = 0, totalSpears = 0, pendXPos, pendYPos;
  int healthFrameX = 0, healthFrameY = 0, healthFrame = 1;
  int agilitylegX = 0, agilitylegY = 0, agilityFrame = 1, messageCounter = 0;
  int forcelegX = 0, forcelegY = 0, forceFrame = 1, throwKnifeMessageFrame = 1;
  int enemyDeathCount = 0;
  int randomEnemyX = 0, randomEnemyY = 0, randomEnemyCount = 0;
  int totalRandomEnemies = 0;
  int coinFrame = 0, coinFrameCounter = 0;
  int abilitySelected = 1;
  int selectionRectWidth = 9;
  int tempHeroLife;
  int chkPointCounter = 0;
  int iPoints = 100;
  int inGameInstruction = 0;
  int iCappointCounter = 0;
  int icapFrame = 0;

  boolean isFlipedInInstr = false;
  public Image keyImage = null;
  public Image chkpointImg = null;
  public Image forceImg = null;

  public Image fireEnemyRunImg = null;
  public Image textImage = null;
  public Image messageImage = null;
  public Image pendImage = null;
  public Image heroLRImage = null;
  public Image heroMatrixImage = null;
  public Image coin_stripImage = null;

  boolean isHideNotify = false;

  protected Random random = new Random();

  public static int sharedInt = 0;
  public static int[] sharedIntArray = null;
  public static byte[][] sharedByteGrid = null;

  private boolean isFightLevelComplete = false;
  public boolean isShiftLevelComplete = false;
  private byte levelUpFrame = 1;
  private byte levelUpFrameCounter = 0;

  private boolean LevelUpAnimComplete = false;
  private byte ETFAnimFrame = 1;

  int shutterY = 0;
  public char[][] tempLevelTileMap;
  /**
   * These start values are read from the static canvasWidth when this field initializer runs,
   * which is before the constructor body sets it, so for the first canvas built both are 0 unless
   * a value is left over from an earlier instance.
   */
  int blackStart = -canvasWidth;
  int whiteStart = canvasWidth;

  private byte storyPage = 0;
  String[] texts;

  boolean isOtherSoundPlaying = false;

  long soundPlayedTime = 0;
  long soundDuration = 0;
  boolean isBgSoundOn = false;

  int stairX, stairY;
  int stair1X, stair1Y;
  int stepNo = 0;

  int stairEndX, stairEndY;
  int stairEnd1X, stairEnd1Y;
  int heroLife = 100;

  boolean isHeroHurted = false;

  boolean isJump = false, isSaveGame = false;
  boolean nextStep = false;
  boolean punchFlag = false;

  boolean isHighJump = false, isLongJump = false, wasHighJump = false;

  private int imgHeight;
  /**
   * The position of each character here is its glyph index. charsWidth is looked up by the same
   * index, so any insertion or reordering must be mirrored there, and both arrays must keep the
   * same length (74 entries each, index 0 to 73).
   */
  private char[] chars = {
	  ' ', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', //0-10
	  'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', //11-20
	  'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', //21-30
	  'U', 'V', 'W', 'X', 'Y', 'Z', ',', '.', ':', ';', //31-40
	  '\\', '\'', '"', '!', '$', '&', '(', ')', '+', '-', //41-50
	  '/', '?', '*', '@', '\u00cd', '\u00c1', '\u00d3', '\u00da', '\u00c9', //51-59
	  '\u00d1', '\u00cc', '\u00c8', '\u00c0', '\u00d9', '\u00d6', '\u00dc', '\u00c4', '\u00c9', //60-68
	  '\u00c8', '\u00c0', '\u00c2', '\u00ca', '@' //69-73
  };

  /**
   * The width in pixels of each glyph, indexed in parallel with chars; for example, index 0
   * (space) is 4 pixels wide and index 1 ('1') is 7.
   */
  private byte[] charsWidth = {
	  4,
	  7,
	  7,
	  8,
	  7,
	  8,
	  8,
	  8,
	  9,
	  8, //0 - 9
	  10,
	  8,
	  9,
	  8,
	  9,
	  8,
	  8,
	  8,
	  7,
	  7, //10 - 19
	  8,
	  8,
	  7,
	  9,
	  8,
	  10,
	  8,
	  10,
	  9,
	  8, //20 - 29
	  8,
	  7,
	  7,
	  9,
	  7,
	  6,
	  8,
	  4,
	  3,
	  4, //30 - 39
	  4,
	  7,
	  3,
	  4,
	  4,
	  8,
	  8,
	  5,
	  6,
	  5, //40 - 49
	  5,
	  7,
	  11,
	  6,
	  10,
	  6,
	  7,
	  9,
	  6,
	  7, //50 - 59
	  7,
	  6,
	  7,
	  7,
	  6,
	  9,
	  6,
	  7,
	  6,
	  6, //60 - 69
	  7,
	  7,
	  7,
	  7,

  };
  private int[] offXarr;

  public Image charImage = null;
  int startLine = 0,
	  endLine1 = 0;
  int lineNo, lineIncrement, flagCounter = 0;
  int offUpHeight, offDownHeight;
  static int actualLines;

 String StoryText1 = "A NOTORIOUS SUMO, HAGIMO MOTO & HIS MEN ARE BELIEVED TO HAVE CARRIED OUT A SERIES OF CRIME IN THE CITY. HE AND HIS MEN HAVE MANAGED TO STEAL 9 PRECIOUS STONES ";
	String StoryText2 = "FROM THE CITY'S MUSEUM WHICH IS BELIEVED TO BE ONE OF THE RARE COLLECTIONS THAT BELONGED TO AN EMPEROR OF ANCIENT ROMAN EMPIRE.~THESE 9 STONES ARE ";
	String StoryText3 = "PRIDE OF THE CITY MUSEUM & THE ROMAN NATION. YOUR TASK IS TO FIGHT THE SUMO AND HIS MEN TO GET ALL THE 9 PRECIOUS STONES BACK. THE GAME CONSISTS OF AN ";
	String StoryText4 = "ACTION MODE AND A FLIP MODE AT EVERY LEVEL. AFTER CROSSING THE ACTION MODE,ENTER THE FLIP MODE TO FIND THE KEY. BEHIND 9 DIFFERENT DOORS IN FLIP MODE ";
	String StoryText5 = "LIES A PRECIOUS STONE HIDDEN BY THE SUMO. FIND THE KEYS TO UNLOCK THESE DOORS TO GET ALL THE 9 PRECIOUS STONES AND HELP THE NATION REGAIN ITS PRIDE..GOOD LUCK!!!";
	String HelpText = "PRESS 5  : TO ATTACK.~PRESS 8  : FOR SELF DEFENSE.~PRESS 1/3 : FOR LEFT/RIGHT LONG JUMP.~PRESS 4/6 : TO MOVE LEFT/RIGHT~IN FLIP MODE PRESS 5 TO FLIP.";
  static final String MSG_ABOUTUS = "";

  private boolean flagCursorDown = false, flagCursorUp = false;

  short doorOffX = 0;
  short doorFrame = 0;

  /**
   * Create a new game canvas and start its thread.
   * @param midlet the midlet that creates the canvas.
   */

  GameCanvas(Shift midlet) {
	setFullScreenMode(true);
	this.midlet = midlet;
	canvasWidth = getWidth();
	canvasHeight = getHeight();
	// The game is laid out for a fixed height.
	canvasHeight = 220;
	offUpHeight = 25;
	offDownHeight = 35;
	      mysound = new MySound(this);
    try
	{
	  // initialize() runs before the font sheet is loaded and shares one try block with it, so if
	  // initialize() throws, "/f.png" is never loaded and charImage stays null; the only sign is
	  // the printed message.
	  initialize();
		// The font sheet is loaded only if no image is already set, so a charImage assigned
		// earlier is kept.
		if (charImage == null)
		{
			charImage = Image.createImage("/f.png");
		}
	}
	catch (Exception e) {
	      System.out.println("Err in reading " + e.toString());
       }

    // The thread is started even when initialization failed, so the loop has to cope with images
    // that are still null.
    this.startThread();
  }

  /**
   * Returns true only when start() returned without throwing; any exception is logged and reported
   * as false rather than passed to the caller.
   */
  public boolean startThread() {

	boolean retVal = false;

	try {
	  // The flag is set before start(), so the game loop begins in the suspended state whether or
	  // not the thread object already existed.
	  threadIsSuspend = true;
	  // The thread object is only created when none exists, so a second call starts the same
	  // Thread again; Thread.start() throws IllegalThreadStateException for a thread that was
	  // already started, and that exception is caught below, so the call returns false.
	  if (myThread == null)
	  {
		myThread = new Thread(this);
	  }
	  myThread.start();
	  retVal = true;
	}
	catch (Exception e) {
	  debugPrint("Exception in startThread" + e.toString(), true);

	  e.printStackTrace();
	}
	return retVal;
  }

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
    int offX;

    /**
     * Method to pause the game if mobile goes in pause
     */
    protected void hideNotify() {
        try {
            // Only the gameplay page (4) reacts to being hidden: sound stops, key repeat is
            // cleared, gameplay images are swapped for menu images, and the page moves to 8 with
            // the continue entry enabled and the selection reset to the first row.
            switch (page) {
                case STATE_INGAME:
                    isHideNotify = true;
                    stopSound(1);
                    keyRepeate = false;
                    isRepeat = 0;
                    // Gameplay images are released before the menu images are loaded so both sets
                    // are not held in memory at once.
                    unloadImages();
                    loadMenuImages();
                    page = STATE_CONTINUE;
                    continueMenu = true;
                    selRectPos = 0;
                    break;
            }
        } catch (Exception e) {
            System.out.println("err in hide notify>>" + e);
            // If any step of the switch to the pause menu fails, the canvas falls back to page 2
            // so it does not stay on a half-unloaded gameplay page.
            page = STATE_MAINMENU;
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
            case STATE_LOGO:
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
                    // opened before the language page is shown.
                    texts = readFileFromResStr("/story.txt", (byte) 45);
                    langNo = 1;
                    page = STATE_LANGUAGE;
                    logoSplashImage = null;
                    logoEffect = null;
                    System.gc();
                    startTime = 0;
                    endTime = 0;
                    openRS();
                }
                break;
            case STATE_SPLASH:
                paintLogoSplash("/splashScreen.png");
                g.drawImage(logoSplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                // counter is a byte incremented once per frame; the splash page moves to page 3 on
                // the 51st frame, well before the byte could overflow.
                counter++;
                    if (counter > 50) {
                        logoSplashImage = null;
                        System.gc();
                        loadMenuImages();
                        page = STATE_SOUND_OPTION;
                        mainMenuValueReset();
                    }
                break;
                //#######Main Menu Screen with options###########
            case STATE_MAINMENU:
            // Page 8 shares the main-menu drawing with page 2; the splash image is reloaded here
            // if it was cleared.
            case STATE_CONTINUE:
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
            case STATE_SOUND_OPTION:
                // counter is reset here so that a later visit to page 1 waits its full 50 frames
                // again.
                counter = 0;
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                drawBackground(g);
                // texts entries are indexed directly, so story.txt must supply at least as many
                // lines as the highest index used on any page.
                textBreak(texts[0], g, 0, (canvasWidth - 55) / 2, canvasHeight / 2);
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                textBreak(texts[1], g, 2, 2, canvasHeight - charImage.getHeight());
                textBreak(texts[2], g, 2, canvasWidth - getStringWidth(texts[2]), canvasHeight - charImage.getHeight());
                break;
                //#######Settings Screen###########
            case STATE_SETTINGS:
            case STATE_HELP:
            case STATE_ABOUT:
            case STATE_NOTLOAD:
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
                    textBreak(texts[3], g, 2, canvasWidth - getStringWidth(texts[3]), canvasHeight - charImage.getHeight());
                    // Pages 5, 6, 7 and 15 share the frame, bottom bar and right-hand label, and
                    // differ only in the body drawn here.
                    if (page == STATE_SETTINGS) {
                        settingScreen(g);
                    } else if (page == STATE_HELP) {
                        helpScreen(g);
                    } else if (page == STATE_ABOUT) {
                        aboutScreen(g);
                    } else if (page == STATE_NOTLOAD) {
                        g.setColor(0xffffff);
                        textBreak(texts[3], g, 2, canvasWidth - getStringWidth(texts[3]), canvasHeight - charImage.getHeight());
                        textBreak(texts[4], g, 0, 0, canvasHeight / 2 - charImage.getHeight());
                    }
                } catch (Exception e) {
                    debugPrint("Error  in Settings: " + e.toString(), true);
                }
                break;
                //#######Game Play Screen###########
            case STATE_INGAME:
            case STATE_STORYLINE:
            case STATE_LEVELCOMPLETE:
            case STATE_GAMEOVER:
            case STATE_LOADSHIFT:
            case STATE_GAMEWIN:
            case STATE_TRY_AGAIN:
            case STATE_LOADING:
                paintGame(g);
                break;
                //#######Abilities selction page for Shift Mode###########
            case STATE_ABILITY_CHOICE:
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
                textBreak(texts[9], g, 2, 5, canvasHeight - charImage.getHeight());
                textBreak(texts[5], g, 2, canvasWidth - getStringWidth(texts[5]), canvasHeight - charImage.getHeight());
                break;
            case STATE_INSUFFICIENT_SKILL:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                g.setColor(0);
                textBreak("INSUFFICIENT SKILL", g, 0, 0, canvasHeight / 2);
                textBreak(texts[5], g, 2, canvasWidth - getStringWidth(texts[5]), canvasHeight - charImage.getHeight());
                break;
                /** ##############Game Instruction When Level Start Screen  ############################*/
            case STATE_INGAME_INSTRUCTION:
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
                        // inGameInstruction is used directly as an index into texts, so it must
                        // stay within the lines read from story.txt.
                        textBreak(texts[inGameInstruction], g, 1, 5, 7);
                        textBreak(texts[5], g, 2, canvasWidth - getStringWidth(texts[5]), canvasHeight - charImage.getHeight());
                    }
                }
                break;

            case STATE_TUTORIAL_ACTION_YES_NO:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                //Draw the Background Color
                drawBackground(g);
                // For languages 2, 4 and 6 the second line is moved down by 6 pixels.
                if (langNo == 4 || langNo == 2 || langNo == 6) {
                    textBreak(texts[7], g, 0, 0, canvasHeight / 2 - font.getHeight());
                    textBreak(texts[8], g, 0, 0, canvasHeight / 2 + 6);
                } else {
                    textBreak(texts[7], g, 0, 0, canvasHeight / 2 - font.getHeight());
                    textBreak(texts[8], g, 0, 0, canvasHeight / 2);
                }
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                textBreak(texts[1], g, 2, 2, canvasHeight - charImage.getHeight());
                textBreak(texts[2], g, 2, canvasWidth - getStringWidth(texts[2]), canvasHeight - charImage.getHeight());
                break;
            case STATE_TUTORIAL_SHIFT_YES_NO:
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
                textBreak(texts[1], g, 2, 2, canvasHeight - charImage.getHeight());
                textBreak(texts[2], g, 2, canvasWidth - getStringWidth(texts[2]), canvasHeight - charImage.getHeight());
                break;
            case STATE_TUTORIAL_ACTION_OK:
            case STATE_TUTORIAL_SHIFT_OK:
                g.setColor(0xffffff);
                g.fillRect(0, 0, canvasWidth, canvasHeight);
                g.setColor(0);
                g.drawLine(0, offUpHeight - 1, canvasWidth, offUpHeight - 1);
                g.drawLine(0, (canvasHeight - offDownHeight), canvasWidth, ((canvasHeight - offDownHeight)));
                g.setColor(140, 140, 140);
                g.fillRect(0, canvasHeight - 20, canvasWidth, 20);
                g.setColor(0);
                textBreak(texts[6], g, 0, 0, canvasHeight / 2);
                textBreak(texts[5], g, 2, canvasWidth - getStringWidth(texts[5]), canvasHeight - charImage.getHeight());
                break;
            // Pages 24 to 26 draw nothing here.
            case STATE_MESSAGE_AGILITY:
            case STATE_MESSAGE_FORCE:
            case STATE_MESSAGE_HEALTH:
                break;
            case STATE_MESSAGE_KNIFE:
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
                    page = STATE_ABILITY_CHOICE;
                }
                break;
                //####### Languages Page###########
            case STATE_LANGUAGE:
                paintLogoSplash("/splashScreen.png");
                g.drawImage(logoSplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                drawLanguage(g);
                break;
            // Any unrecognised page value falls back to gameplay page 4.
            default:
                page = STATE_INGAME;
                break;
        }
    }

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
            int heroXpos = 0;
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
                            if (continueMenu && selRectPos >= MENUS_LENGTH) {
                                selRectPos = 0;
                            } else if (!continueMenu && selRectPos >= MENUS_LENGTH) {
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
            // texts must hold at least 10 entries and charImage must be loaded, or this throws and
            // the catch only logs it, leaving the rest of the frame as painted so far.
            textBreak(texts[9], g, 2, 2, canvasHeight - charImage.getHeight());
        } catch (Exception e) {
            System.out.println("error at drwing menu " + e.toString());
        }
    }

    public void drawLanguage(Graphics g) {
        try {
            try {
                g.setColor(0x000000);
                g.fillRect(0, 182, canvasWidth, 30);
                if (showMenuAnimation) {
                    menuAnimFrm++;
                    menuAniFrameCounter = 0;
                    menuAniFrameCounter++;
                    switch (menuAnimFrm) {

                        // langNo changes on frame 8 and wraps, 6 to 1 on the right and 1 to 6 on
                        // the left.
                        case 8:
                            if (isRightPressed) {
                                langNo = (byte) (langNo % 6 + 1);
                            } else if (isLeftPressed) {
                                langNo = (byte) ((langNo + 4) % 6 + 1);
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
                            // Any langNo outside 1..6 returns to language 1 and draws no label on
                            // this frame.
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
                textBreak(texts[10], g, 1, 12, 60);
                clipImage(g, 76, 60, langText, 37, 61, 8, 12);
                clipImage(g, 168, 60, langText, 46, 61, 8, 12);
            } else {
                textBreak(texts[11], g, 1, 12, 60);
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
                    textBreak(texts[32], g, 1, 10, 25);
                    break;
                case 2:
                    textBreak(texts[33], g, 1, 10, 18);
                    break;
                case 5:
                    textBreak(texts[32], g, 1, 10, 25);
                    break;
                case 6:
                    textBreak(texts[33], g, 1, 10, 18);
                    break;
                case 3:
                    textBreak(texts[35], g, 1, 10, 18);
                    break;
                case 4:
                    textBreak(texts[34], g, 1, 10, 18);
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
                                textBreak(texts[12], g, 2,
                                        (canvasWidth - 90) / 2, y);
                                break;
                            case 2:
                                textBreak(texts[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(texts[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                // Language 1 draws its fourth line with mode 1 at a small left
                                // margin instead of centring it.
                                textBreak(texts[15], g, 1, canvasWidth / 50, y
                                        + 5);
                                break;

                        }
                        break;
                    case 2:
                        switch (i) {
                            case 1:
                                textBreak(texts[12], g, 2,
                                        (canvasWidth - 90) / 2, y);
                                break;
                            case 2:
                                textBreak(texts[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(texts[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(texts[15], g, 2,
                                        (canvasWidth - 112) / 2, y + 5);
                                break;

                        }
                        break;
                    case 3:
                        switch (i) {
                            case 1:
                                textBreak(texts[12], g, 2,
                                        (canvasWidth - 110) / 2, y);
                                break;
                            case 2:
                                textBreak(texts[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(texts[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(texts[15], g, 2,
                                        (canvasWidth - 112) / 2, y + 5);
                                break;

                        }
                        break;
                    case 4:
                        switch (i) {
                            case 1:
                                textBreak(texts[12], g, 2,
                                        (canvasWidth - 110) / 2, y);
                                break;
                            case 2:
                                textBreak(texts[13], g, 2,
                                        (canvasWidth - 92) / 2, y);
                                break;
                            case 3:
                                textBreak(texts[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(texts[15], g, 2,
                                        (canvasWidth - 112) / 2, y + 5);
                                break;

                        }
                        break;
                    case 5:
                        switch (i) {
                            case 1:
                                textBreak(texts[12], g, 2,
                                        (canvasWidth - 90) / 2, y);
                                break;
                            case 2:
                                textBreak(texts[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(texts[14], g, 2,
                                        (canvasWidth - 94) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(texts[15], g, 2,
                                        (canvasWidth - 96) / 2, y + 5);
                                break;

                        }
                        break;
                    case 6:
                        switch (i) {
                            case 1:
                                textBreak(texts[12], g, 2,
                                        (canvasWidth - 105) / 2, y);
                                break;
                            case 2:
                                textBreak(texts[13], g, 2,
                                        (canvasWidth - 80) / 2, y);
                                break;
                            case 3:
                                textBreak(texts[14], g, 2,
                                        (canvasWidth - 128) / 2, y + 5);
                                break;
                            case 4:
                                textBreak(texts[15], g, 2,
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

			case STATE_INGAME: {
				int minDist;
				playLoopSound();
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
									for (int i = 0; i < TOTAL_ENEMY; i++) {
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
						for (int i = 0; i < TOTAL_ENEMY; i++) {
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
												spriteArray[0].animationFrame = 1;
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

										for (int i = 0; i < TOTAL_ENEMY; i++) {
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
							for (int i = 0; i < TOTAL_ENEMY; i++) {
								if (enemyArray[i] != null) {
									heroCollision(i);
								}
							}
						}
						textBreak(texts[20], offGraphics, 0, 0, 1);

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
						page = STATE_TRY_AGAIN;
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
					// The flag is cleared once shiftLevelComplete has run, on every level.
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
					textBreak(texts[21], offGraphics, LEFT, 2, canvasHeight
							- charImage.getHeight());
					break;
				default:
					// From level 2 on, the label shows gameLevel - 1, so the numbering shown
					// starts at 1 on level 2.
					textBreak(texts[22] + (gameLevel - 1), offGraphics, LEFT, 2,
							canvasHeight - charImage.getHeight());
					if (!isInShift) {
						if (isCapPresent) {
							get_Image(offGraphics, 130, canvasHeight - 24,
									textImage, 18, 14, 14, 7);
						}
					}
					break;
				}
				textBreak(texts[23], offGraphics, LEFT, canvasWidth
						- getStringWidth(texts[23]), canvasHeight
						- charImage.getHeight());

				// The first time a tutorial reaches an unseen instruction, the shutter is reset
				// and page 19 takes over from the next frame.
				if ((isTutorialAction && !isFirstActInstShown)
						|| (isTutorialShift && !isFirstShiftInstShown)) {
					offGraphics.setColor(0xffffff);
					offGraphics.fillRect(0, canvasHeight - offDownHeight,
							canvasWidth, offDownHeight);
					shutterY = 0;
					page = STATE_INGAME_INSTRUCTION;
				}

				break;
			}

			case STATE_STORYLINE: {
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
				offGraphics.setColor(0x8c8c8c);
				offGraphics.fillRect(0, canvasHeight - 20, canvasWidth,
						charImage.getHeight());

				if (storyPage == 4) {
					textBreak(texts[5], offGraphics, LEFT, canvasWidth
							- getStringWidth(texts[5]), canvasHeight
							- charImage.getHeight());
				} else {
					textBreak(texts[16], offGraphics, LEFT, canvasWidth
							- getStringWidth(texts[16]), canvasHeight
							- charImage.getHeight());
				}

				break;
			}

			case STATE_LEVELCOMPLETE: {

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

					offGraphics.setColor(0x8c8c8c);
					offGraphics.fillRect(0, canvasHeight - 22, canvasWidth, 22);
					textBreak("SAVE", offGraphics, LEFT, 3, canvasHeight
							- charImage.getHeight());

				}
				drawBackground(offGraphics);

				showLevelUpAnim(offGraphics);

				offGraphics.setColor(0x8c8c8c);
				offGraphics.fillRect(0, canvasHeight - 22, canvasWidth, 22);
				textBreak(texts[5], offGraphics, LEFT, canvasWidth
						- getStringWidth(texts[5]), canvasHeight
						- charImage.getHeight());

				break;
			}

			case STATE_GAMEOVER: { // game over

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
					showGameOverImageAnim(offGraphics);
					break;
				}

				offGraphics.setColor(0x8c8c8c);
				offGraphics.fillRect(0, canvasHeight - 20, canvasWidth, 20);
				textBreak(texts[5], offGraphics, LEFT, canvasWidth
						- getStringWidth(texts[5]), canvasHeight
						- charImage.getHeight());

				break;
			}

			case STATE_LOADSHIFT: {
				offGraphics.setColor(0xffffff);
				offGraphics.fillRect(0, 0, canvasWidth, offUpHeight);
				drawBackground(offGraphics);
				textBreak(texts[17], offGraphics, 0, 2, canvasHeight / 2);
				showETFAnim(offGraphics);
				offGraphics.fillRect(0, canvasHeight - offDownHeight,
						canvasWidth, offDownHeight);
				offGraphics.setColor(0x000000);
				offGraphics.drawLine(0, offUpHeight - 1, canvasWidth,
						offUpHeight - 1);
				offGraphics.drawLine(0, canvasHeight - offDownHeight,
						canvasWidth, canvasHeight - offDownHeight);
				offGraphics.setColor(0x8c8c8c);
				offGraphics.fillRect(0, canvasHeight - 22, canvasWidth, 22);
				break;
			}

			case STATE_GAMEWIN: { // final win screen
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
				textBreak(texts[5], offGraphics, LEFT, canvasWidth
						- getStringWidth(texts[5]), canvasHeight
						- charImage.getHeight());
				break;
			}

			case STATE_TRY_AGAIN: {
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
					textBreak(texts[18], offGraphics, LEFT, canvasWidth
							- getStringWidth(texts[18]) - 40, canvasHeight
							- offDownHeight - 16);
					textBreak(texts[1], offGraphics, LEFT, 5, canvasHeight
							- charImage.getHeight());
					textBreak(texts[2], offGraphics, LEFT, canvasWidth
							- getStringWidth(texts[2]), canvasHeight
							- charImage.getHeight());
					break;
				case 2:
				case 3:
				case 4:
				case 6:
					offGraphics.fillRect(20, canvasHeight - offDownHeight - 16,
							canvasWidth / 2 + 60, 15);
					textBreak(texts[18], offGraphics, LEFT, canvasWidth
							- getStringWidth(texts[18]) - 10, canvasHeight
							- offDownHeight - 16);
					textBreak(texts[1], offGraphics, LEFT, 5, canvasHeight
							- charImage.getHeight());
					textBreak(texts[2], offGraphics, LEFT, canvasWidth
							- getStringWidth(texts[2]), canvasHeight
							- charImage.getHeight());
					break;
				}
				break;
			}

			case STATE_LOADING: { // loading screen
				try {
					Thread.sleep(100L);
				} catch (Exception e) {
				}

				offGraphics.setColor((128 * 65536) + (128 * 256) + 128);
				offGraphics.fillRect(0, 0, canvasWidth, canvasHeight);
				loadingTextCounter++;
				textBreak(texts[19], offGraphics, 0, canvasWidth / 4,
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
					page = STATE_INGAME;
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

		g.drawImage(offImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		// Additional Info to Display
		if (page == STATE_INGAME) {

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
	}



    /**
     * Only index 14 reacts to a hit; any other index leaves the enemy unchanged.
     */
    public void boomrangHitCounter(int enemyNo) {
        if (enemyArray[enemyNo] != null) {
            switch (enemyNo) {
                case 14:
                    // Life before and after the hit are both recorded so the change can be
                    // compared later.
                    enemyArray[enemyNo].enemyLifeBeforeCheck = enemyArray[enemyNo].enemyLife;
                    enemyArray[enemyNo].hitCounter++;
                    // Each hit takes 15 life and clamps at zero, e.g. 40 becomes 25 and 10 becomes
                    // 0.
                    if (enemyArray[enemyNo].enemyLife > 15)
                        enemyArray[enemyNo].enemyLife -= 15;
                    else
                        enemyArray[enemyNo].enemyLife = 0;
                    // The fourth and any later hit sets isLastHit whatever life is left.
                    if (enemyArray[enemyNo].hitCounter >= 4)
                        enemyArray[enemyNo].isLastHit = true;                                                          
                    enemyArray[enemyNo].enemyLifeAfterCheck = enemyArray[enemyNo].enemyLife;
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
            crystalAnimCnt = 0;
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
            page = STATE_LOADING;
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
            for (int i = 0; i < TOTAL_ENEMY; i++)
                destroyEnemy[i] = false;

            if (enemyArray != null) {
                for (int i = 0; i < TOTAL_ENEMY; i++)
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
                    enemyArray = new Enemy[TOTAL_ENEMY];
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
                    page = STATE_INGAME;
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
            // Slot 13 is always built as type 114, 120 wide by 23 high.
            if (enemyArray[13] == null) {
                enemyArray[13] = new Enemy(xPos, yPos, 120, 23, -1, false, canvasWidth, canvasHeight, 0,
                        0, (byte) 25, (byte) 114, this);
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

    public int readLevelData(String levelNum, String fileName) {

        StringBuffer sb = null;
        String line = null;
        String data[] = null;
        InputStream levelStream = null;
        InputStreamReader isr = null;
        int n;

        try {
            levelStream = this.getClass().getResourceAsStream(fileName);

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

    public int settingTilesValue(byte tileWidth, byte tileHeight, int columns, int rows) {
        this.TILE_WIDTH = tileWidth;
        this.TILE_HEIGHT = tileHeight;
        this.columns = columns;
        this.rows = rows;

        return 1;
    }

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

    /**
     * Collision pass used for one map variant, where '0' and 'B' tiles are solid. It always
     * returns 1. An exception is only logged, and the tiles not yet visited in this frame are
     * skipped.
     */
    public int checkTileCollisionInShift0() {
        try {
            // The window runs from startTile up to endTile, exclusive. Callers must keep it inside
            // levelTileMap; an index out of range goes to the catch and ends the whole pass.
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    // Once the key is taken, its tile is cleared from the map
                    if (isKeytaken) {
                        // This runs before the switch. '1' has no case in this pass, so a
                        // cleared key tile is open to the hero here, as '0' is in the other pass.
                        if (levelTileMap[y][x] == 'k') {
                            levelTileMap[y][x] = '1';
                        }
                    }

                    // Screen-space position: tile index times tile size, minus the view offset.
                    // For example, x = 5, TILE_WIDTH = 16 and viewX = 40 give 40.
                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    // Each case passes the same screen position and map character, so every
                    // handler gets the tile in view coordinates.
                    switch (levelTileMap[y][x]) {
                        case '0':
                        case 'B':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            // The jump-side check runs only while isJump is set. When the hero is
                            // not jumping, only the fall and side checks apply.
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                        case '?':
                            // The '?' tile is tested one tile width to the right of where it is
                            // drawn.
                            keyTileCollision(xPos + TILE_WIDTH, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case '>':
                        case 'i':
                        case 'k':
                        case 's':
                            keyTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        // The 'D' tile collides only while spriteArray[1] exists and its action is
                        // 0 to 4. For any other action the tile is passed through.
                        case 'D':
                            if (spriteArray[1] != null && (spriteArray[1].action == 0 ||
                                    spriteArray[1].action == 1 || spriteArray[1].action == 2 ||
                                    spriteArray[1].action == 3 || spriteArray[1].action == 4)) {
                                objectCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'M':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in CheckCollision : " + e.toString(), true);
        }
        return 1;

    }

    /**
     * Collision pass for another map variant, where '1' is the solid tile. As in the shift-0 pass,
     * it always returns 1 and stops at the first exception.
     */
    public int checkTileCollisionInShift1() {
        try {
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    // Once the key is taken, its tile is cleared from the map
                    if (isKeytaken) {
                        // The key is cleared before the switch, but '0' has no case in this pass,
                        // so a cleared key tile has no collision here.
                        if (levelTileMap[y][x] == 'k') {
                            levelTileMap[y][x] = '0';
                        }
                    }

                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    switch (levelTileMap[y][x]) {
                        case '1':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'M':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            // Only the side check for 'M' is moved 4 pixels right. The fall and
                            // jump checks use the tile's own position.
                            sideCollisionInShift(xPos + 4, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        // In this pass 'D' only blocks falling; there is no side or jump check.
                        case 'D':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case 'k':
                            keyTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;
                        case 'B':
                            fallCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollisionInShift(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in CheckCollision : " + e.toString(), true);
        }
        return 1;

    }

    /**
     * Main collision pass. Besides terrain, it handles checkpoints, exits, power-ups, enemy
     * spawning and tiles bound to fixed enemy slots. It always returns 1, and any exception ends
     * the pass early.
     */
    public int checkTileCollision() {
        try {
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    switch (levelTileMap[y][x]) {
                        case 'A':
                        case 'B':
                        case '(':
                        case 'S':
                        case 'V':
                            // Ground tiles share a fall check with 4 as its last argument.
                            fallCollision(xPos, yPos, x, y, levelTileMap[y][x], 4);
                            break;
                        case 'r':
                            // The 'r' tile is ignored while isCreateEnemy is set. Its test point
                            // is 10 pixels left of and 20 pixels below the tile.
                            if (!isCreateEnemy) {
                                sideCollisionForBox(xPos - 10, yPos + 20, x, y, levelTileMap[y][x]);
                                if (isJump) {
                                    jumpSideCollisionForBox(xPos - 10, yPos + 20, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case 'O':
                            // The box tile uses 10 for its fall check, the value
                            // checkBaseTileCollision also passes. Its side and jump checks are
                            // moved 3 pixels left.
                            fallCollisionForBox(xPos, yPos, x, y, levelTileMap[y][x], 10);
                            sideCollisionForBox(xPos - 3, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {

                                jumpSideCollisionForBox(xPos - 3, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'M':
                            fallCollisionForM(xPos, yPos, x, y, levelTileMap[y][x]);
                            sideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {

                                jumpSideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case '?':
                            chkPointCollision(xPos + TILE_WIDTH, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case 'k':
                            keyTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;
                        case '>':
                        case 'i':
                        case 'q':
                        case 's':
                            chkPointCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;	
                        case 'X':
                        case 'x':
                       	 // Exit tiles, in either case, are tested 10 pixels right of their drawn
                       	 // position.
                       	 exitTileCollision(xPos+10, yPos, x, y, levelTileMap[y][x]);
                            break;                           
                        case 'L':
                            sideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            if (isJump) {
                                jumpSideCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;
                        case '+':
                            // The power-up is tested only while heroLife is below 100. At 100 or
                            // more, the hero passes over it and it stays in the map.
                            if (heroLife < 100) {
                                powerUpTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            }
                            break;

                        case 'w':
                            randomEnemyCreationTileCollision(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        // Lower-case letters from 'a' to 'n', and some punctuation, each stand for
                        // one fixed enemyArray slot. The test uses that enemy's own position, not
                        // the tile's. A null slot, or an enemy already marked collided, is
                        // skipped. enemyArray must be at least 19 long, or these cases throw.
                        case 'b':
                            if (enemyArray[1] != null) {
                                if (!enemyArray[1].collided) {
                                    // Most enemy tiles move the side test 10 pixels left and the
                                    // jump test 30 pixels left.
                                    sideCollisionEnemy(enemyArray[1].xPosition - 10, enemyArray[1].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[1].xPosition - 30, enemyArray[1].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'd':
                            if (enemyArray[4] != null) {
                                if (!enemyArray[4].collided) {
                                    sideCollisionEnemy(enemyArray[4].xPosition - 10, enemyArray[4].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[4].xPosition - 30, enemyArray[4].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'c':
                            if (enemyArray[2] != null) {
                                if (!enemyArray[2].collided) {
                                    sideCollisionEnemy(enemyArray[2].xPosition - 10, enemyArray[2].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[2].xPosition - 30, enemyArray[2].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'e':
                            if (enemyArray[5] != null) {
                                if (!enemyArray[5].collided) {
                                    sideCollisionEnemy(enemyArray[5].xPosition - 10, enemyArray[5].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[5].xPosition - 30, enemyArray[5].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'f':
                            if (enemyArray[6] != null) {
                                if (!enemyArray[6].collided) {
                                    sideCollisionEnemy(enemyArray[6].xPosition - 10, enemyArray[6].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[6].xPosition - 30, enemyArray[6].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'g':
                            if (enemyArray[3] != null) {
                                if (!enemyArray[3].collided) {
                                    sideCollisionEnemy(enemyArray[3].xPosition - 10, enemyArray[3].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[3].xPosition - 30, enemyArray[3].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'h':
                            if (enemyArray[7] != null) {
                                if (!enemyArray[7].collided) {
                                    sideCollisionEnemy(enemyArray[7].xPosition - 10, enemyArray[7].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[7].xPosition - 30, enemyArray[7].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;
                        case 'a':
                            if (enemyArray[0] != null) {
                                if (!enemyArray[0].collided) {
                                    // Slot 0 uses a 30-pixel left offset for both the side test
                                    // and the jump test.
                                    sideCollisionEnemy(enemyArray[0].xPosition - 30, enemyArray[0].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[0].xPosition - 30, enemyArray[0].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'j':
                            if (enemyArray[8] != null) {
                                if (!enemyArray[8].collided) {
                                    sideCollisionEnemy(enemyArray[8].xPosition - 10, enemyArray[8].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[8].xPosition - 30, enemyArray[8].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case '-':
                            if (enemyArray[18] != null) {
                                if (!enemyArray[18].collided) {
                                    // The punctuation tiles for slots 15 to 18 have only a side
                                    // test, at the enemy's exact position, and no jump test.
                                    sideCollisionEnemy(enemyArray[18].xPosition, enemyArray[18].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case ',':
                            if (enemyArray[17] != null) {
                                if (!enemyArray[17].collided) {
                                    sideCollisionEnemy(enemyArray[17].xPosition, enemyArray[17].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case '\'':
                            if (enemyArray[16] != null) {
                                if (!enemyArray[16].collided) {
                                    sideCollisionEnemy(enemyArray[16].xPosition, enemyArray[16].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case '"':
                            if (enemyArray[15] != null) {
                                if (!enemyArray[15].collided) {
                                    sideCollisionEnemy(enemyArray[15].xPosition, enemyArray[15].yPosition, x, y, levelTileMap[y][x]);
                                }
                            }
                            break;

                        case '$':
                            if (enemyArray[12] != null) {
                                if (!enemyArray[12].collided) {
                                    sideCollisionEnemy(enemyArray[12].xPosition, enemyArray[12].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        // Slot 12 moves only its jump test, 10 pixels left.
                                        jumpSideCollisionEnemy(enemyArray[12].xPosition - 10, enemyArray[12].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'l':
                            if (enemyArray[9] != null) {
                                if (!enemyArray[9].collided) {
                                    // Slot 9 moves its side test 20 pixels left.
                                    sideCollisionEnemy(enemyArray[9].xPosition - 20, enemyArray[9].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[9].xPosition - 30, enemyArray[9].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;

                        case 'n':
                            if (enemyArray[11] != null) {
                                if (!enemyArray[11].collided) {
                                    sideCollisionEnemy(enemyArray[11].xPosition, enemyArray[11].yPosition, x, y, levelTileMap[y][x]);
                                    if (isJump) {
                                        jumpSideCollisionEnemy(enemyArray[11].xPosition - 30, enemyArray[11].yPosition, x, y, levelTileMap[y][x]);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in CheckCollision : " + e.toString(), true);
        }
        return 1;

    }

    /*
     **To check the Collision between the hero and the Base Tile.
     */
    public int checkBaseTileCollision() {

        try {
            for (int y = startTileY; y < endTileY; y++) {
                for (int x = startTileX; x < endTileX; x++) {

                    xPos = x * TILE_WIDTH - viewX;
                    yPos = y * TILE_HEIGHT - viewY;

                    switch (levelTileMap[y][x]) {
                        case 'A':
                        case 'B':
                        case '(':
                        case 'S':
                        case 'V':

                            // Ground tiles allow 4 pixels of overhang before the hero is no longer
                            // supported.
                            baseTileCollision(xPos, yPos, x, y, levelTileMap[y][x], 4);
                            break;
                        case 'M':
                            fallCollisionForM(xPos, yPos, x, y, levelTileMap[y][x]);
                            break;

                        case 'O':
                            // Boxes allow 10 pixels of overhang, matching the fall check in
                            // checkTileCollision.
                            baseTileCollisionforBox(xPos, yPos, x, y, levelTileMap[y][x], 10);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in checkBaseTileCollision : " + e.toString(), true);
        }
        return 1;
    }

    /*
     ** Marks the hero as standing when its feet rest on top of a box tile.
     */
    public void baseTileCollisionforBox(int xPos, int yPos, int drawTileX, int drawTileY, char tileType,
            int edgeFallDist) {
        try {
            // edgeFallDist is how far the hero may hang past either edge of the tile. With xPos =
            // 100, width 20, TILE_WIDTH 16 and edgeFallDist 10, xPosition may run from 90 to 106.
            // The feet must sit exactly on the tile top or 1 pixel below it. A null hero sprite is
            // skipped, and a heroSel out of range is caught and logged.
            if (spriteArray[heroSel] != null && spriteArray[heroSel].xPosition + edgeFallDist >= xPos
                    && spriteArray[heroSel].xPosition + spriteArray[heroSel].width - edgeFallDist <= xPos + TILE_WIDTH
                    && (spriteArray[heroSel].yPosition + spriteArray[heroSel].height == yPos
                    || spriteArray[heroSel].yPosition + spriteArray[heroSel].height == yPos + 1)) {
                switch (tileType) {
                    case 'O':
                        // Standing on a box marks the hero as supported and clears
                        // pressTileCollision.
                        fallCollisionFlag = true;
                        pressTileCollision = false;
                        break;
                }
            }
        } catch (Exception e) {
            debugPrint("Err in baseTileCollisionforBox :" + e, true);
        }
    }
  

    /**
     * Handles landing on a base tile. It sets fallCollisionFlag when the hero rests on a solid
     * tile, and pressTileCollision when the tile is a pressable spike tile. Exceptions are logged,
     * not thrown.
     */
    public void baseTileCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {

        try {
            if (spriteArray[heroSel] != null) {
                // Horizontal overlap test. The hero's x, shifted by edgeFallDist, must lie between
                // half a tile left of the tile and one full tile right of the tile's left edge.
                if ((spriteArray[heroSel].xPosition + edgeFallDist) >= (xPos - TILE_WIDTH / 2) && (spriteArray[heroSel].xPosition + edgeFallDist) <= xPos + TILE_WIDTH) {
                    // The hero counts as standing on the tile only when its feet are exactly on
                    // the tile's top edge or one pixel below it. Any larger step skips the
                    // landing.
                    if ((spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos) || (spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos + 1)) {

                        switch (tileType) {
                           
                            case 'O':
                        case 'B':
                        case '(':
                            {
                            	
                                    fallCollisionFlag = true;
                                    pressTileCollision = false;
                                }
                                break;

                            case 'S': 
                                 
                            {
                            	
                                    isBaseForSpearCollision = true;
                                    // Once spearTileCounter reaches 200, a spear tile no longer
                                    // stops the fall, although it still counts as the base for
                                    // spear collision.
                                    if (spearTileCounter < 200) {
                                        fallCollisionFlag = true;
                                    }
                                    pressTileCollision = false;
                                }
                                break;

                            case 'V':  
                            	 
                            {
                       
                                    // A pressed 'V' tile sets the spike x to the tile's screen x
                                    // plus 7, the same offset that is used when an 'A' tile turns
                                    // into a 'V'.
                                    xSpike = xPos + 7;
                                    pressTileCollision = true;
                                    fallCollisionFlag = true;
                                }
                                break;

                            case 'A':  
                            	 
                            {
                                    // the tile stays pressed: it turns into a 'V' tile
                                    levelTileMap[(yPos + viewY) / TILE_HEIGHT][(xPos + viewX) / TILE_WIDTH] = 'V';
                                    xSpike = xPos + 7;
                                    pressTileCollision = true;
                                    fallCollisionFlag = true;
                               
                                    // A Spike is added only on levels 3 and 7. On those levels it
                                    // is added on every call that lands on an 'A' tile, but the
                                    // tile becomes 'V' first, so it is added once per tile.
                                    if (gameLevel == 3 || gameLevel == 7) {
                                        vectorSpike.addElement(new Spike((xPos + 2), ySpike, false, ySpikeEnd, 0, 5, 9, this));
                                    }
                                   }
                                break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Err in baseTileCollision :" + e, true);
        }
    }

    /**
     * Scans the visible tile range for the surfaces the current hero colour can stand on. While
     * isHeroBlack, the '0' tiles act as ground; otherwise the '1' tiles do. The method always
     * returns 1.
     */
    public int checkBaseTileCollisionInShift() {
        try {
            for (int i = startTileY; i < endTileY; i++) {
                for (int j = startTileX; j < endTileX; j++) {
                    // xPos and yPos are fields, so each tile visited overwrites them with that
                    // tile's screen position.
                    xPos = ((j) * TILE_WIDTH - viewX);
                    yPos = ((i) * TILE_HEIGHT - viewY);
                    if (isHeroBlack) {
                        switch (levelTileMap[i][j]) {
                        	
                         
                            case 'B': 
                                {
                                   
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case '0':
                               
                                baseTileCollisionInShiftforGround(xPos, yPos, j, i, levelTileMap[i][j], 10);
                                break;

                            case 'M':
                               
                                fallCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                break;

                            case 'i':
                                {
                                    
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case '>':
                                {
                                   
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;
                        }
                    } else {
                        switch (levelTileMap[i][j]) {
                            case '1':
                            {
                                
                                baseTileCollisionInShiftforGround(xPos, yPos, j, i, levelTileMap[i][j], 10);
                            }
                            break;

                            case 'M':
                            {
                               
                                fallCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                            }
                            break;

                            case 'D': 
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case 'i':
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case 'B':
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;

                            case '>':
                                {
                                    baseTileCollisionInShift(xPos, yPos, j, i, levelTileMap[i][j]);
                                }
                                break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Error in checkBaseTileCollision : " + e.toString(), true);
        }
        return 1;
    }

    /**
     * Ground test for the '0' and '1' tiles. Unlike the other checks, the whole hero width,
     * trimmed by edgeFallDist on both sides, must fit inside the tile.
     */
    public void baseTileCollisionInShiftforGround(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {

        try {
            if (spriteArray[heroSel] != null) {
                if ((spriteArray[heroSel].xPosition + edgeFallDist) >= xPos && (spriteArray[heroSel].xPosition + spriteArray[heroSel].width - edgeFallDist) <= xPos + TILE_WIDTH) {
                    if ((spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos) || (spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos + 1)) {
                        switch (tileType) {
                            case '1':
                                {
                                    fallCollisionFlag = true;
                                    // While action is 44, the hero is snapped to 3 px right of the
                                    // tile's left edge, but only when the tile up and to the left
                                    // is of the same ground type.
                                    if (spriteArray[heroSel].action == 44) {
                                        if ((levelTileMap[drawTileY - 1][drawTileX - 1] == '1') || (spriteArray[heroSel].action == 44 && movDir == 1)) {
                                            if (levelTileMap[drawTileY - 1][drawTileX - 1] == '1') {

                                                spriteArray[heroSel].xPosition = xPos + 3;
                                            }
                                        }
                                    }
                                }
                                break;

                            case '0':
                                {
                                    fallCollisionFlag = true;
                                    if (spriteArray[heroSel].action == 44) {
                                        if ((levelTileMap[drawTileY - 1][drawTileX - 1] == '0') || (spriteArray[heroSel].action == 44 && movDir == 1)) {
                                            if (levelTileMap[drawTileY - 1][drawTileX - 1] == '0') {
                                                spriteArray[heroSel].xPosition = xPos + 3;
                                            }
                                        }
                                    }
                                }
                                break;

                            case 'D':
                                {
                                    fallCollisionFlag = true;

                                }
                                break;

                            case 'B':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Err in baseTileCollisionInShift:" + e, true);
        }
    }

    /**
     * Loose landing test. The hero's x may be up to half a tile left of the tile, and its x plus
     * 10 must stay within the tile's right edge.
     */
    public void baseTileCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {

        try {
            if (spriteArray[heroSel] != null) {
                if ((spriteArray[heroSel].xPosition) >= (xPos - TILE_WIDTH / 2) && (spriteArray[heroSel].xPosition + 10) <= xPos + TILE_WIDTH) {
                    if ((spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos) || (spriteArray[heroSel].yPosition + spriteArray[heroSel].height) == (yPos + 1)) {
                        switch (tileType) {
                            case 'B':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                            case 'D':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                            case '0':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                            case '1':
                                {
                                    fallCollisionFlag = true;
                                }
                                break;

                        }
                    }
                }
            }

        } catch (Exception e) {
            debugPrint("Err in baseTileCollisionInShift:" + e, true);
        }
    }

    /**
     * Recomputes the visible tile range and clamps it to the map bounds, which keeps the draw and
     * collision loops inside levelTileMap. The method always returns 1.
     */
    public int getViewPort(int rows, int columns, int tileWidth, int tileHeight, boolean shift) {

        try {
            if (shift) {
                // A shift widens the range by 1 tile; otherwise it is widened by 2.
                findScreenPos(1, tileWidth, tileHeight);
            } else {
                findScreenPos(2, tileWidth, tileHeight);
            }


            if (endTileX > columns) {
                endTileX = columns;
            }

            if (endTileY > rows) {
                endTileY = rows;
            }

            if (startTileX < 0) {
                startTileX = 0;
            }

            if (startTileY < 0) {
                startTileY = 0;

            }
        } catch (Exception e) {
            debugPrint("Error in getViewPort : " + e, true);

        }
        return 1;
    }

    /**
     * Example: viewX = 100, tileWidth = 28, flag = 1 gives startTileX = 3 - 1 - 4 = -2, which
     * getViewPort then clamps to 0. With canvasWidth = 240, endTileX = 340/28 + 1 = 13.
     */
    public void findScreenPos(int flag, int tileWidth, int tileHeight) {

        // visible tile range, widened by flag tiles and 4 more tiles on the start side
        startTileX = viewX / tileWidth;
        startTileX = startTileX - flag;
        startTileX = startTileX - 4;

        startTileY = viewY / tileHeight;
        startTileY = startTileY - flag;
        startTileY = startTileY - 4;

        // Math.abs is used here but not for the start tile. So for a negative viewX the end bound
        // grows instead of shrinking.
        endTileX = (Math.abs(viewX) + canvasWidth) / tileWidth;
        endTileX += flag;

        endTileY = (Math.abs(viewY) + canvasHeight) / tileHeight;
        endTileY += flag;


    }

    /**
     * Draws every tile in the current viewport range. getViewPort must run first so that the
     * indices stay inside levelTileMap.
     */
    public void drawTilesInShift(Graphics g, int tileWidth, int tileHeight) {

        try {


            for (int i = startTileY; i < endTileY; i++) {

                for (int j = startTileX; j < endTileX; j++) {
                    xPos = ((j) * tileWidth - viewX);
                    yPos = ((i) * tileHeight - viewY);

                    switch (levelTileMap[i][j]) {
                        case 'D':
                            {
                                clipImage(g, xPos, yPos, D, 0, 0, 28, 28);
                            }
                            break;

                            case 'B':
                            {
                                clipImage(g, xPos, yPos, B, 0, 0, 28, 28);
                            }
                            break;

                            case 'M':
                            {
                                if (isHeroBlack) {
                                    // The black hero sees the M tile drawn 5 px lower, taken from
                                    // row 14 of the strip. Otherwise it is drawn from the second
                                    // 28 px frame, 29 px tall.
                                    clipImage(g, xPos, yPos + 5, M, 0, 14, 28, 28);
                                } else {
                                    clipImage(g, xPos, yPos, M, 28, 0, 28, 29);
                                }
                            }
                            break;

                            case '0':
                            {
                                g.setColor(0x000000);
                                g.fillRect(xPos, yPos, 28, 28);
                            }
                            break;

                            case '1':
                            {
                                g.setColor(0xFFFFFF);
                                g.fillRect(xPos, yPos, 28, 28);
                            }
                            break;

                            case 'E':
                            {
                                // The exit tile is cleared once the level is won. showFinalSplash
                                // is still set on this frame.
                                if (shiftLevelWin) {
                                    levelTileMap[i][j] = '.';
                                }
                                showFinalSplash = true;
                                // crystalCnt steps through 2, 1, 0 and back to 2, advancing once
                                // every 7 frames.
                                if (animSpeed > 5) {
                                    if (crystalCnt == 0) {
                                        crystalCnt = 2;
                                    } else {
                                        crystalCnt--;
                                    }
                                    animSpeed = 0;
                                }
                                animSpeed++;
                            }
                            break;
                                                       
                            case 'N':
                            {
                                // The diamond is shown only while sprite 1 has action 104. It
                                // blinks: visible while diamondCounter is below 10, hidden from 10
                                // to 15, then the counter wraps to 0.
                                if (spriteArray[1].action == 104) {
                                    if (diamondCounter < 10) {
                                        // diamondImg is a strip of 9 equal frames, one per level.
                                        // Example: level 3 uses the frame at x = 2 * width / 9.
                                        get_Image(g, xPos + 6, yPos + 8, diamondImg, ((gameLevel - 1) * (diamondImg.getWidth() / 9)), 0, diamondImg.getWidth() / 9, diamondImg.getHeight());
                                    }
                                    diamondCounter++;
                                    if (diamondCounter > 15) {
                                        diamondCounter = 0;
                                    }
                                }
                            }

                            break;
                            case 'k':
                            {
                                clipImage(g, xPos, yPos, keyImage, 0, 0, keyImage.getWidth(), keyImage.getHeight());
                                break;
                            }
                               
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in DrawTiles shift: " + e.toString(), true);
        }
    }

    /**
     * menuText is loaded once, by language, and kept in a static field, so a later change to
     * langNo has no effect. bg is reloaded on every call.
     */
    void drawBackground(Graphics g) {
        try {
          


            if (menuText == null) {
                switch (langNo) {
                 
                    case 1:
                        // Language 5 uses the same image as language 1. Any language outside 1 to
                        // 6 leaves menuText null.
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
          
            bg = Image.createImage("/bg.png");
        } catch (Exception e) {
            System.out.println("Exception in drawBackground==>" + e);
        }

        g.setColor(0xb3b3b3);
        g.fillRect(0, 0, canvasWidth, canvasHeight);
        
        
        g.setColor(0x000000);
        g.fillRect(0, 10, canvasWidth, 200);
        // Tiles bg 5 times horizontally. This covers the canvas only if 5 * bg width is at least
        // canvasWidth.
        for (int i = 0; i < 5; i++) {
            g.drawImage(bg,i*bg.getWidth(),10,0);
        }
       

        // Draws a 1 px line from menuText along the top of the background band and along its
        // bottom.
        get_Image(g, 0, 10, menuText, 0, 0, canvasWidth, 1);
        get_Image(g, 0, bg.getHeight()+10, menuText, 0, 0, canvasWidth, 1);




    }

    /**
     * Draws every visible tile of levelTileMap and, for many tile kinds, advances their animation
     * and game state as it goes. It must be called once per frame after startTile/endTile and
     * viewX/viewY are set. It writes the xPos and yPos fields as it goes.
     */
    public void drawTiles(Graphics g, int TILE_WIDTH, int TILE_HEIGHT) {
        try {
            // Only the visible window from startTile to endTile is walked. Every per-frame counter
            // below (coin, cap, bulb, fan, trap) advances once per visible tile of its kind per
            // frame, so two such tiles on screen animate twice as fast.
            for (int drawTileY = startTileY; drawTileY < endTileY; ++drawTileY) {
                for (int drawTileX = startTileX; drawTileX < endTileX; ++drawTileX) {
                    // Screen position of the tile: world tile coordinate times tile size minus the
                    // camera offset. bgY shifts rows vertically, so with TILE_WIDTH 28 and viewX
                    // 40, tile column 3 is drawn at x 44.
                    xPos = (drawTileX * TILE_WIDTH) - viewX;
                    yPos = ((drawTileY * TILE_HEIGHT) - viewY) + bgY;
                    // Several cases write back into levelTileMap while it is being drawn, so a
                    // tile can change kind from one frame to the next. The new kind is only seen
                    // on the next pass over that cell.
                    switch (levelTileMap[drawTileY][drawTileX]) {
                        // Drawing tile informaton
                        case '!':
                            clipImage(g, xPos, yPos - 7, M, 0, 42, 28, 7);
                            // The pendulum spike is created once per level, the first time this
                            // tile is drawn. It takes the screen position of that moment and
                            // ySpikeEnd. ySpikeEnd may still be 0 here if no 'A' tile has been
                            // drawn yet.
                            if (!pendulumCreated) {
                                vectorSpike.addElement(new Spike(xPos, yPos, false, ySpikeEnd, 0, 3, 5, this));
                                pendulumCreated = true;
                            }
                            break;
                        case '"':
                            // Enemy tile pattern: when the enemy at this slot is flagged
                            // destroyed, the tile turns into '.'. The slot is nulled and the flag
                            // is cleared so the slot can be reused; otherwise enemyHandler keeps
                            // the enemy alive with its slot, its type id (slot + 100) and a
                            // per-type vertical offset.
                            if (destroyEnemy[15]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[15] = null;
                                destroyEnemy[15] = false;
                            } else {
                                enemyHandler((byte) 15, (byte) 116, xPos, yPos + 5);
                            }
                            break;
                        case '$':
                            if (destroyEnemy[12]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[12] = null;
                                destroyEnemy[12] = false;
                            } else {
                                enemyHandler((byte) 12, (byte) 113, xPos, yPos - 8);
                            }
                            break;
                        case '\'':
                            if (destroyEnemy[16]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[16] = null;
                                destroyEnemy[16] = false;
                            } else {
                                enemyHandler((byte) 16, (byte) 117, xPos, yPos + 7);
                            }
                            break;
                        case '(':
                            g.setColor(0);
                            g.fillRect(xPos - 6, yPos, 33, 6);
                            break;
                        case ')':
                            enemyHandler13(g, xPos, yPos + 23);
                            break;
                        case '+':
                            clipImage(g, xPos + 4, yPos + 16, M, 57, 0, 16, 12);
                            break;
                        case ',':
                            if (destroyEnemy[17]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[17] = null;
                                destroyEnemy[17] = false;
                            } else {
                                enemyHandler((byte) 17, (byte) 118, xPos, yPos + 7);
                            }
                            break;
                        case '-':
                            if (destroyEnemy[18]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[18] = null;
                                destroyEnemy[18] = false;
                            } else {
                                enemyHandler((byte) 18, (byte) 119, xPos, yPos + 7);
                            }
                            break;
                        case ';':
                            clipImage(g, xPos, yPos + 12, wall1, 69, 165, 24, 10);
                            handlingLasserTile(xPos + 10, yPos + 12 + 11);
                            break;
                        case '<':
                            // coinFrame steps once every two draws of this tile. Frames 0 to 18
                            // spin the coin; at frame 19 the tile becomes '.', so the coin
                            // disappears after that frame. Taking a coin resets coinFrame to 0.
                            coinFrameCounter++;
                            if (coinFrameCounter > 1) {
                                coinFrame++;
                                coinFrameCounter = 0;
                            }
                            switch (coinFrame) {
                                case 0:
                                case 1:
                                case 10:
                                case 11:
                                    get_Image(g, xPos + 5, yPos, coin_stripImage, 23, 2, 9, 14);
                                    break;
                                case 2:
                                case 3:
                                case 12:
                                case 13:
                                    get_Image(g, xPos + 3, yPos, coin_stripImage, 34, 2, 8, 14);
                                    break;
                                case 4:
                                case 5:
                                case 14:
                                case 15:
                                    get_Image(g, xPos, yPos, coin_stripImage, 44, 2, 14, 14);
                                    break;
                                case 6:
                                case 7:
                                case 16:
                                case 17:
                                    get_Image(g, xPos, yPos - 1, coin_stripImage, 60, 1, 12, 15);
                                    break;
                                case 8:
                                case 9:
                                case 18:
                                    get_Image(g, xPos + 2, yPos, coin_stripImage, 74, 2, 11, 14);
                                    break;
                                case 19:
                                    levelTileMap[drawTileY][drawTileX] = '.';
                                    get_Image(g, xPos + 2, yPos, coin_stripImage, 74, 2, 11, 14);
                                    break;
                            }
                            break;
                        case '>':
                            // The cap bobs through four vertical offsets (-3, 0, +3, 0) and
                            // changes offset every seven draws. Any value outside 1 to 4,
                            // including the starting 0, resets it to 1.
                            icapFrame++;
                            if (icapFrame > 6) {
                                iCappointCounter++;
                                icapFrame = 0;
                            }
                            /* animation frames for cap..*/
                            switch (iCappointCounter) {
                                case 1:
                                    get_Image(g, xPos, yPos - 3, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                case 2:
                                    get_Image(g, xPos, yPos, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                case 3:
                                    get_Image(g, xPos, yPos + 3, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                case 4:
                                    get_Image(g, xPos, yPos, coin_stripImage, 0, 0, 22, 18);
                                    break;
                                default:
                                    iCappointCounter = 1;
                                    get_Image(g, xPos, yPos, coin_stripImage, 0, 0, 22, 18);
                                    break;
                            }
                            break;
                        case '?':
                            get_Image(g, xPos, yPos, spearImage, 0, 53, 85, 43);
                            if (!isCapPresent) {
                                get_Image(g, xPos + 58, yPos + 25, spearImage, 88, 68, 13, 12);
                                // chkPointCounter % 20 < 10 blinks the highlight: drawn for ten
                                // ticks, hidden for ten.
                                if (chkPointCounter % 20 < 10) {
                                    get_Image(g, xPos + 57, yPos + 24, spearImage, 87, 53, 15, 14);
                                    get_Image(g, xPos + 48, yPos - 8, spearImage, 71, 1, 34, 28);
                                }
                            }
                            break;
                        //==================TILES======================================
                        case 'A':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos - 125, wall1, 131, 187, 19, 20);
                                    clipImage(g, xPos + 2, (yPos + 2) - 125, wall1, 131, 147, 15, 18);
                                    // ySpikeEnd is latched from the first 'A' tile drawn while it
                                    // is still 0. It stays fixed after that even when the camera
                                    // moves, so the spike limit is relative to the view at that
                                    // moment.
                                    if (ySpikeEnd == 0) {
                                        ySpikeEnd = yPos - 25;
                                    }
                                    // ySpike is recomputed on every draw, so it follows the
                                    // camera.
                                    ySpike = (yPos + 2) - 130;
                                    break;
                                default:
                                    g.setColor(0);
                                    g.fillRect(xPos, (yPos - 3), 28, 3);
                                    if (ySpikeEnd == 0) {
                                        ySpikeEnd = yPos - 10;
                                    }
                            }
                            break;
                        case 'D':
                            g.setColor(255, 255, 255);
                            g.fillRect(xPos, yPos - 11, 30, 43);
                            g.setColor(0);
                            g.drawRect(xPos, (yPos + 2) - 11, 40, 80);
                            g.drawRect(xPos + 2, (yPos + 4) - 11, 36, 75);
                            g.drawRect(xPos + 5, (yPos + 7) - 11, 30, 70);
                            g.fillRect(xPos + 7, (yPos + 42) - 11, 28, 5);
                            g.setColor(0xFFFFFF);
                            g.fillArc(xPos + 8, (yPos + 42) - 11, 4, 4, 0, 360);
                            break;
                        case 'F':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos, wall1, 131, 119, 15, 25);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 14, wall1, 55, 48, 21, 16);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 36, wall1, 0, 0, 69, 39);
                                    break;
                                default:
                                    clipImage(g, xPos + 1, yPos - 6 + 25 + 15, M, 61, 33, 10, 15);
                                    // Fan animation cycles through frames 1, 2 and then the
                                    // default. The default draw resets fanFrame to 0 and the
                                    // increment below makes it 1 again, giving a three-frame loop.
                                    switch (fanFrame) {
                                        case 1:
                                            clipImage(g, xPos - 13, yPos + 9 + 25 + 15, M, 47, 49, 40, 6);
                                            break;
                                        case 2:
                                            clipImage(g, xPos - 13, yPos + 10 + 25 + 15, M, 47, 55, 41, 4);
                                            break;
                                        default:
                                            clipImage(g, xPos - 13, yPos + 10 + 25 + 15, M, 47, 59, 41, 5);
                                            fanFrame = 0;
                                    }
                                    fanFrame++;
                            }
                            break;
                        case 'I':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos, wall1, 0, 0, 131, 68);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos - 5, wall1, 0, 0, 33, 76);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 20, wall1, 0, 64, 56, 55);
                                    break;
                                default:
                                    g.drawImage(wall1, xPos, yPos + 5, Graphics.TOP | Graphics.LEFT);
                            }
                            break;
                        case 'J':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos + 4, wall1, 0, 68, 131, 67);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos - 5, wall1, 0, 76, 103, 101);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 20, wall1, 0, 120, 56, 55);
                                    break;
                                default:
                                    g.drawImage(wall2, xPos, yPos, Graphics.TOP | Graphics.LEFT);
                            }
                            break;
                        case 'K':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos, wall1, 0, 135, 131, 68);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 30, wall1, 34, 1, 86, 23);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos - 15, wall1, 69, 0, 25, 73);
                                    break;
                                default:
                                    g.drawImage(wall3, xPos, yPos, Graphics.TOP | Graphics.LEFT);
                            }
                            break;
                        case 'M':
                            switch (gameLevel) {
                                case 9:
                                    g.setColor(0);
                                    g.fillRect(xPos - 5, yPos - 8, 84, 16);
                                    // The trap strip is drawn from offset trapCounter with width
                                    // 78 - trapCounter. As trapCounter moves between 0 and 78 the
                                    // visible part shrinks and grows. At 78 the width is 0.
                                    clipImage(g, (xPos + 1) - 5, (yPos + 1) - 8, wall1, 0 + trapCounter, 194, 78 - trapCounter, 12);
                                    clipImage(g, xPos - 5, yPos - 8, wall1, 0, 177, 84, 16);
                                    // trapCounter ping-pongs: it rises while isTrapCompleate is
                                    // set and falls otherwise. It is clamped to 0..78 and reverses
                                    // at each end.
                                    if (isTrapCompleate) {
                                        trapCounter++;
                                    } else {
                                        trapCounter--;
                                    }
                                    if (trapCounter > 78) {
                                        isTrapCompleate = false;
                                        trapCounter = 78;
                                    } else if (trapCounter < 0) {
                                        isTrapCompleate = true;
                                        trapCounter = 0;
                                    }
                                    break;
                                default:
                                    clipImage(g, xPos, yPos - 7, M, 56, 22, 29, 7);
                            }
                            break;
                        case 'O':
                        case 'Z':
                            switch (gameLevel) {
                                case 3:
                                    clipImage(g, xPos, (yPos), wall1, 132, 242, 28, 28);
                                    break;
                                default:
                                    g.drawImage(boxImage, xPos, yPos, 0);
                            }
                            break;
                        case 'P':
                            // Trigger tile: once the tile is left of the player's horizontal
                            // centre it becomes 'N', so it fires only once. It does nothing while
                            // spriteArray[0] is null.
                            if (spriteArray[0] != null) {
                                if (xPos < spriteArray[0].xPosition + spriteArray[0].width / 2) {
                                    levelTileMap[drawTileY][drawTileX] = 'N';
                                }
                            }
                            break;
                        case 'Q':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, (yPos + 4), wall1, 0, 203, 131, 67);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 34, wall1, 33, 24, 93, 23);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 8, wall1, 70, 76, 20, 67);
                                    break;
                                default:
                                    g.setColor(255, 255, 255);
                                    g.fillRect(xPos, yPos, 20, 30);
                                    g.setColor(0);
                                    g.drawRect(xPos, yPos, 25, 45);
                                    g.drawRect(xPos + 3, yPos + 2, 20, 41);
                                    g.drawLine(xPos + 6, yPos + 10, xPos + 6, yPos + 26);
                            }
                            break;
                        case 'S':
                            // Crumbling floor: solid below 200 ticks, drawn as rubble and sets
                            // fallCollisionFlag from 200 to 224. From 225 on it is not drawn at
                            // all.
                            if (spearTileCounter < 200) {
                                g.setColor(128, 128, 128);
                                g.fillRect(xPos - 6, yPos, 33, 6);
                            } else if (spearTileCounter < 225) {
                                fallCollisionFlag = true;
                                g.setColor(128, 128, 128);
                                g.fillRect(xPos - 3, yPos + 3, 3, 3);
                                g.fillRect(xPos + 3, yPos, 3, 3);
                                g.fillRect(xPos + 10, yPos, 3, 3);
                                g.fillRect(xPos + 17, yPos, 3, 3);
                                g.fillRect(xPos + 25, yPos, 3, 3);
                                g.fillRect(xPos - 6, yPos + 3, 3, 3);
                                g.fillRect(xPos, yPos + 3, 3, 3);
                                g.fillRect(xPos + 7, yPos + 3, 3, 3);
                                g.fillRect(xPos + 14, yPos + 3, 3, 3);
                                g.fillRect(xPos + 21, yPos + 3, 3, 3);
                            }
                            break;
                        case 'T':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos, yPos - 45, wall1, 131, 0, 14, 118);
                                    break;
                                case 4:
                                case 6:
                                    clipImage(g, xPos, yPos + 14, wall1, 33, 48, 21, 17);
                                    break;
                                case 9:
                                    clipImage(g, xPos, yPos + 53, wall1, 0, 40, 66, 22);
                                    break;
                                default:
                                    bulbCounter++;
                                    // The bulb flickers on counts 7, 13 and 15 of a cycle that
                                    // wraps back to 1 after passing 100.
                                    if (bulbCounter == 7 || bulbCounter == 15 || bulbCounter == 13) {
                                        clipImage(g, xPos, yPos + 8 + 25, M, 28, 29, 19, 34);
                                        clipImage(g, xPos + 1, (yPos + 8 + 25 + 22), M, 2, 50, 17, 14);
                                    } else {
                                        clipImage(g, xPos, yPos + 8 + 25, M, 28, 29, 19, 34);
                                    }
                                    if (bulbCounter > 100) {
                                        bulbCounter = 1;
                                    }
                            }
                            break;
                        case 'V':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos + 1, yPos - 125, wall1, 149, 187, 16, 20);
                                    break;
                                default:
                                    /* pressTileCollision is used for swap tile id..*/
                                    if (!pressTileCollision) {
                                        levelTileMap[drawTileY][drawTileX] = 'A';
                                    }
                                    pressTileCollision = true;
                            }
                            break;
                        case 'X':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos - 6, 10, bg, 0, 0, 87, 150);
                                    clipImage(g, xPos, yPos - 8, wall1, 146, 53, 36, 53);
                                    clipImage(g, xPos + 36, yPos - 8, wall1, 146, 53, 36, 53);
                                    clipImage(g, xPos, yPos - 8, wall1, 146, 0, 37, 52);
                                    clipImage(g, xPos + 36, yPos - 8, wall1, 146, 0, 37, 52);
                                    clipImage(g, xPos + 13, (yPos + 6) - 3, wall1, 147, 106, 36, 31);
                                    break;
                                case 4:
                                    g.drawImage(messageImage, xPos, 14, 0);
                                    break;
                                case 5:
                                    // doorFrame is computed once, while it is 0, from the
                                    // background scroll and the canvas width. If it falls below
                                    // -50 it is wrapped by one canvas width. A result of exactly 0
                                    // would be recomputed on the next frame.
                                    if (doorFrame == 0) {
                                        doorFrame = (short) (bgX + canvasWidth - xPos);
                                        doorFrame++;
                                        if (doorFrame < -50) {
                                            doorFrame += canvasWidth;
                                        }
                                    }
                                    g.setColor(0x00FFFFFF);
                                    g.fillRect(xPos + doorFrame - 33, (yPos - 30) + 20, 34, 44);
                                    g.fillRect(xPos + doorFrame + 70, (yPos - 25) + 16, 48, 44);
                                    g.setColor(0);
                                    g.fillRect(xPos + doorFrame + 1, yPos - 25, 70, 78);
                                    clipImage(g, xPos + doorFrame, yPos - 25, messageImage, 40, 28, 36, 89);
                                    clipImage(g, xPos + doorFrame + 36, yPos - 25, messageImage, 40, 28, 36, 89);
                                    break;
                                case 6:
                                    // 0xFFFFFFF has seven digits. Graphics.setColor(int) keeps the
                                    // low 24 bits, so this draws white.
                                    g.setColor(0xFFFFFFF);
                                    g.fillRect(xPos, (yPos - 3) - 1 - 33, 36, 53);
                                    g.fillRect(xPos + 36, (yPos - 3) - 1 - 33, 36, 53);
                                    clipImage(g, xPos, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                    clipImage(g, xPos + 36, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                    clipImage(g, xPos + 13, (yPos + 6) - 3 - 33, messageImage, 147, 106, 36, 31);
                                    break;
                                default:
                                    clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 0, 0);
                                    g.setColor(0);
                                    g.fillRect(xPos - 4, (yPos + 12) - 4 + 2, 73, 63);
                                    g.setColor(128, 128, 128);
                                    g.fillRect(xPos - 2, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos + 65, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos, (yPos + 12) - 2 + 2, 65, 2);
                                    clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 32, 59);
                                    clipImage(g, (xPos + 32) - 8, yPos + 12 + 2, doorImage, 32, 0, 41, 59);
                            }
                            break;
                        case 'Y':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos - 7, yPos + 18, wall1, 170, 5, 33, 42);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 0, 72, 85, 45);
                            }
                            break;
                        case '\\':
                            g.setColor(0);
                            g.fillRect(xPos - 65, yPos + 27, 112, 3);
                            // cutterXPos is updated every frame the tile is visible. It keeps the
                            // last drawn position once the tile scrolls out.
                            cutterXPos = xPos + 28;
                            break;
                        case ']':
                            get_Image(g, xPos, yPos, spearImage, 0, 53, 85, 43);
                            break;
                        case 'a':
                            if (destroyEnemy[0]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[0] = null;
                                destroyEnemy[0] = false;
                            } else {
                                enemyHandler((byte) 0, (byte) 100, xPos, yPos + 4);
                            }
                            break;
                        case 'b':
                            if (destroyEnemy[1]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[1] = null;
                                destroyEnemy[1] = false;
                            } else {
                                enemyHandler((byte) 1, (byte) 101, xPos, yPos + 8);
                            }
                            break;
                        case 'c':
                            if (destroyEnemy[2]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[2] = null;
                                destroyEnemy[2] = false;
                            } else {
                                enemyHandler((byte) 2, (byte) 102, xPos, yPos + 2);
                            }
                            break;
                        //--------------------------------
                        case 'd':
                            if (destroyEnemy[4]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[4] = null;
                                destroyEnemy[4] = false;
                            } else {
                                enemyHandler((byte) 4, (byte) 104, xPos, yPos + 2);
                            }
                            break;
                        case 'e':
                            if (destroyEnemy[5]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[5] = null;
                                destroyEnemy[5] = false;
                            } else {
                                enemyHandler((byte) 5, (byte) 105, xPos, yPos + 2);
                            }
                            break;
                        case 'f':
                            if (destroyEnemy[6]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[6] = null;
                                destroyEnemy[6] = false;
                            } else {
                                enemyHandler((byte) 6, (byte) 106, xPos, yPos + 2);
                            }
                            break;
                        case 'g':
                            if (destroyEnemy[3]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[3] = null;
                                destroyEnemy[3] = false;
                            } else {
                                enemyHandler((byte) 3, (byte) 103, xPos, yPos + 3);
                            }
                            break;
                        case 'h':
                            if (destroyEnemy[7]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[7] = null;
                                destroyEnemy[7] = false;
                            } else {
                                enemyHandler((byte) 7, (byte) 107, xPos, yPos + 2);
                            }
                            break;
                        case 'j':
                            if (destroyEnemy[8]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[8] = null;
                                destroyEnemy[8] = false;
                            } else {
                                enemyHandler((byte) 8, (byte) 108, xPos, yPos + 2);
                            }
                            break;
                        case 'm':
                            if (destroyEnemy[10]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[10] = null;
                                destroyEnemy[10] = false;
                            } else {
                                enemyHandler((byte) 10, (byte) 110, xPos, yPos + 8);
                            }
                            break;
                        case 'n':
                            if (destroyEnemy[11]) {
                                levelTileMap[drawTileY][drawTileX] = '.';
                                enemyArray[11] = null;
                                destroyEnemy[11] = false;
                            } else {
                                enemyHandler((byte) 11, (byte) 111, xPos, yPos + 9);
                            }
                            break;
                        case 'p':
                            if (isChkPointCrossed) {
                                // The checkpoint strip holds six equal frames across the image
                                // width. The frame index is chkPointCounter % 6; with a 120-pixel
                                // image each frame is 20 wide and frame 4 starts at x 80.
                                get_Image(g, xPos, yPos, chkpointImg, chkpointImg.getWidth() / 6 * (chkPointCounter % 6), 0, chkpointImg.getWidth() / 6,
                                        chkpointImg.getHeight());
                            }
                            break;
                        case 'q':
                            // The inactive checkpoint always shows the third of the six strip
                            // frames.
                            get_Image(g, xPos, yPos, chkpointImg, chkpointImg.getWidth() / 6 * 2, 0, chkpointImg.getWidth() / 6,
                                    chkpointImg.getHeight());
                            break;
                        case 'r':
                            if (!isCreateEnemy) {
                                g.setColor(0);
                                g.drawRect(xPos, yPos - 11, 40, 80);
                                g.fillRect(xPos + 2, (yPos + 2) - 11, 36, 76);
                            } else {
                                g.setColor(255, 255, 255);
                                g.fillRect(xPos, yPos - 11, 30, 43);
                                g.setColor(0);
                                g.drawRect(xPos, (yPos + 2) - 11, 40, 80);
                                g.drawRect(xPos + 2, (yPos + 4) - 11, 36, 75);
                                g.drawRect(xPos + 5, (yPos + 7) - 11, 30, 70);
                                g.fillRect(xPos + 7, (yPos + 42) - 11, 28, 5);
                                g.setColor(0xFFFFFF);
                                g.fillArc(xPos + 8, (yPos + 42) - 11, 4, 4, 0, 360);
                            }
                            break;
                        case 's':
                            // The weapon board image is loaded lazily the first time this tile is
                            // drawn. A load failure throws into the outer catch and ends this
                            // frame's tile drawing.
                            if (spearImage == null) {
                                spearImage = Image.createImage("/wepon-board.png");
                            }
                            get_Image(g, xPos, yPos, spearImage, 0, 53, 85, 43);
                            if (!isSpearTaken) {
                                get_Image(g, xPos + 8, yPos + 11, spearImage, 0, 28, 69, 25);
                                if (chkPointCounter % 20 < 10) {
                                    get_Image(g, xPos + 7, yPos + 10, spearImage, 0, 0, 71, 27);
                                    get_Image(g, xPos + 21, yPos - 19, spearImage, 71, 1, 34, 28);
                                }
                            }
                            break;
                        case 't':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos, yPos, wall1, 77, 48, 26, 21);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 0, 0, 58, 65);
                            }
                            break;
                        case 'u':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos, yPos, wall1, 103, 76, 30, 59);
                                    break;
                                case 9:
                                    g.drawImage(messageImage, xPos, yPos + 12, 0);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos + 20, messageImage, 58, 0, 27, 65);
                                    break;
                            }
                            break;
                        case 'v':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos, yPos + 10, wall1, 127, 3, 20, 46);
                                    break;
                                case 9:
                                    // On level 9 this tile flickers at random: the image is drawn
                                    // when the random number is above 2, otherwise a thin grey bar
                                    // is drawn.
                                    if (getRandomNum(0, 10) > 2) {
                                        g.drawImage(messageImage, xPos, yPos + 12, 0);
                                    } else {
                                        g.setColor(0x939191);
                                        g.fillRect(xPos + 42, yPos + 12, 16, 2);
                                    }
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 85, 0, 45, 72);
                            }
                            break;
                        case 'x':
                            switch (gameLevel) {
                                case 3:
                                case 7:
                                    clipImage(g, xPos - 6, 10, bg, 0, 0, 87, 150);
                                    clipImage(g, xPos, yPos - 8, wall1, 146, 53, 36, 53);
                                    clipImage(g, xPos + 36, yPos - 8, wall1, 146, 53, 36, 53);
                                    // Door opening: the two halves slide apart by doorOffX and
                                    // stop at 20 pixels, or at 10 and 26 in the other branches
                                    // below. Past that limit the fixed end positions are drawn.
                                    if (doorOffX < 20) {
                                        clipImage(g, xPos - doorOffX, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + doorOffX, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - doorOffX, (yPos + 6) - 3, wall1, 147, 106, 36, 31);
                                    } else {
                                        clipImage(g, xPos - 20, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + 20, yPos - 8, wall1, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - 20, (yPos + 6) - 3, wall1, 147, 106, 36, 31);
                                    }
                                    break;
                                case 4:
                                    if (doorOffX >= 10) {
                                        // On level 4 the player's first frame rises into view as
                                        // doorOffX goes from 10 to 38. Its y eases from 102 down
                                        // to 74 and then stays there.
                                        if (doorOffX < 38) {
                                            get_Image(g, xPos + doorOffX + 48, (74 + (38 - doorOffX)), spriteArray[0].image[0], 0, 0, 21, 49);
                                        } else {
                                            get_Image(g, xPos + doorOffX + 48, 74, spriteArray[0].image[0], 0, 0, 21, 49);
                                        }
                                    }
                                    g.drawImage(messageImage, xPos + doorOffX, 14, 0);
                                    break;
                                case 5:
                                    g.setColor(0xFFFFFF);
                                    g.fillRect(xPos + doorFrame - 33, (yPos - 30) + 20, 34, 44);
                                    g.fillRect(xPos + doorFrame + 70, (yPos - 25) + 16, 48, 44);
                                    g.setColor(0);
                                    g.fillRect(xPos + doorFrame + 1, yPos - 25, 70, 78);
                                    if (doorOffX < 10) {
                                        clipImage(g, (xPos + doorFrame) - doorOffX, yPos - 25, messageImage, 40, 28, 36, 89);
                                        clipImage(g, xPos + doorFrame + 36 + doorOffX, yPos - 25, messageImage, 40, 28, 36, 89);
                                    } else {
                                        clipImage(g, xPos + doorFrame - 10, yPos - 25, messageImage, 40, 28, 36, 89);
                                        clipImage(g, xPos + doorFrame + 36 + 10, yPos - 25, messageImage, 40, 28, 36, 89);
                                    }
                                    break;
                                case 6:
                                    g.setColor(0xFFFFFFF);
                                    g.fillRect(xPos, (yPos - 3) - 1 - 33, 36, 53);
                                    g.fillRect(xPos + 36, (yPos - 3) - 1 - 33, 36, 53);
                                    if (doorOffX < 20) {
                                        clipImage(g, xPos - doorOffX, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + doorOffX, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - doorOffX, (yPos + 6) - 3 - 33, messageImage, 147, 106, 36, 31);
                                    } else {
                                        clipImage(g, xPos - 20, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, xPos + 36 + 20, (yPos - 3) - 33, messageImage, 146, 0, 37, 52);
                                        clipImage(g, (xPos + 13) - 20, (yPos + 6) - 3 - 33, messageImage, 147, 106, 36, 31);
                                    }
                                    break;
                                default:
                                    g.setColor(0);
                                    g.fillRect(xPos - 4, (yPos + 12) - 4 + 2, 73, 63);
                                    g.setColor(128, 128, 128);
                                    g.fillRect(xPos - 2, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos + 65, (yPos + 12) - 2 + 2, 2, 61);
                                    g.fillRect(xPos, (yPos + 12) - 2 + 2, 65, 2);
                                    if (doorOffX < 26) {
                                        // Default door: each half's source width shrinks by
                                        // doorOffX until doorOffX reaches 26. After that the fixed
                                        // 6- and 15-pixel slivers are drawn.
                                        clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 32 - doorOffX, 59);
                                        clipImage(g, (xPos + 32) - 8 + doorOffX, yPos + 12 + 2, doorImage, 32, 0, 41 - doorOffX, 59);
                                    } else {
                                        clipImage(g, xPos, yPos + 12 + 2, doorImage, 0, 0, 6, 59);
                                        clipImage(g, (xPos + 32) - 8 + 26, yPos + 12 + 2, doorImage, 32, 0, 15, 59);
                                    }
                            }
                            break;
                        case 'y':
                            switch (gameLevel) {
                                case 4:
                                case 6:
                                    get_Image(g, xPos - 21, yPos + 18, wall1, 150, 7, 21, 40);
                                    break;
                                default:
                                    get_Image(g, xPos, yPos, messageImage, 130, 0, 52, 51);
                                    break;
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Error in DrawTiles : " + e.toString(), true);
        }

    } //page to be shown

  /**
   * Method to check the collision of the enemy with the hero. On the enemy's last hit
   * the enemy is marked as collided; returns true when a collision is detected.
   */
  public boolean heroCollision(int enemyNo) {
    // Hero hit box used by the enemy checks; it stays all zero unless hero 0 is in action 101, 102
    // or 103, so in any other action only an enemy whose box reaches x 0 and y 0 can overlap it.
    boolean retVal = false;
    int hXpos = 0, hYpos = 0, hWidth = 0, hHeight = 0;

    try {
      if (spriteArray[0] != null) {
        switch (spriteArray[0].action) {
          case 101:
          case 102:
          case 103:

            hXpos = spriteArray[0].heroX;
            hYpos = spriteArray[0].heroY;
            hWidth = spriteArray[0].heroW;
            hHeight = spriteArray[0].heroH;

            break;

          default:

            hXpos = 0;
            hYpos = 0;
            hWidth = 0;
            hHeight = 0;
            break;
        }
      }

      switch (enemyNo) {
        case 9:
          if (enemyArray[enemyNo] != null) {
            if (isSpearTaken) {
              if (spriteArray[0] != null) {
                // With the spear taken, enemy 9 is tested only by position: the hero's x plus 65
                // must reach the enemy's x and the hero must be lower than 20 above the enemy's y;
                // the hit box above is ignored, so this can report a hit in any action.
                if ((((spriteArray[0].xPosition + 65) >= enemyArray[enemyNo].xPosition) && ((spriteArray[0].yPosition) > ((enemyArray[enemyNo].yPosition) - 20)))) {
                  if (enemyArray[enemyNo].isLastHit == true) {
                    enemyArray[enemyNo].collided = true;
                    jumpSideCollision = false;
                    hXpos = 0;
                    hYpos = 0;
                    hWidth = 0;
                    hHeight = 0;
                  }
                  retVal = true;
                }
              }
              // This break leaves the whole switch, so with the spear taken the box test in the
              // else branch is never tried for enemy 9.
              break;
            } else if (((hXpos >= (enemyArray[enemyNo].enemyX) - 10) &&
                hXpos < ((enemyArray[enemyNo].enemyX) - 10 + enemyArray[enemyNo].enemyW)) ||
                ((((enemyArray[enemyNo].enemyX) - 10) >= hXpos) &&
                (((enemyArray[enemyNo].enemyX) - 10) <= (hXpos + hWidth)))) {
              // Because && binds tighter than ||, this reads as (hero top inside enemy) or (enemy
              // top inside hero); the right edge here is exclusive, while the x test above
              // includes the hero's right edge.
              if ((hYpos >= enemyArray[enemyNo].enemyY) &&
                  (hYpos < (enemyArray[enemyNo].enemyY + enemyArray[enemyNo].enemyH)) ||
                  (((enemyArray[enemyNo].enemyY) >= hYpos) &&
                  ((enemyArray[enemyNo].enemyY) < (hYpos + hHeight)))) {
                // Only the last hit marks the enemy collided and clears jumpSideCollision; earlier
                // hits still return true so the caller can count them.
                if (enemyArray[enemyNo].isLastHit == true) {
                  enemyArray[enemyNo].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }
          break;
        case 10:

          // checks the thrown spear against the enemy
          if (enemyArray[enemyNo] != null) {
            if (spriteArray[0] != null) {
              // Enemy 10 is checked against the thrown spear, not the hero: the spear tip at
              // spearXPos plus 31 must fall in the 40 wide span from the enemy's x, and the
              // spear's 10 high strip must overlap the 50 high span from its y. Example: enemy at
              // x 200 is hit by a tip at 200 to 239, i.e. spearXPos 169 to 208.
              if ((((spriteArray[0].spearXPos + 31) >=
                    enemyArray[enemyNo].xPosition) &&
                   ((spriteArray[0].spearXPos + 31) <
                    ((enemyArray[enemyNo].xPosition) + 40))) &&

                  (((spriteArray[0].spearYPos + 10) >=
                    enemyArray[enemyNo].yPosition) &&
                   ((spriteArray[0].spearYPos) <
                    ((enemyArray[enemyNo].yPosition) + 50)))) {
                // A spear hit marks the enemy collided at once, without waiting for isLastHit.
                enemyArray[enemyNo].collided = true;
                jumpSideCollision = false;
                hXpos = 0;
                hYpos = 0;
                hWidth = 0;
                hHeight = 0;
                retVal = true;
              }

            }
          }
          break;
        case 11:
          if (enemyArray[enemyNo] != null) {
            if (((hXpos >= enemyArray[enemyNo].enemyX) &&
                 hXpos < ((enemyArray[enemyNo].enemyX) +
                          enemyArray[enemyNo].enemyW)) ||
                (((enemyArray[enemyNo].enemyX) >= hXpos) &&
                 ((enemyArray[enemyNo].enemyX) <= (hXpos + hWidth)))) {
              if ((hYpos >= enemyArray[enemyNo].enemyY) &&
                  (hYpos < (enemyArray[enemyNo].enemyY +
                            enemyArray[enemyNo].enemyH)) ||
                  (((enemyArray[enemyNo].enemyY) >= hYpos) &&
                   ((enemyArray[enemyNo].enemyY) < (hYpos + hHeight)))) {
                if (enemyArray[enemyNo].isLastHit == true) {
                  enemyArray[enemyNo].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }

          break;
        case 12:
          if (enemyArray[enemyNo] != null) {
            if (((hXpos >= enemyArray[enemyNo].enemyX) &&
                 hXpos < ((enemyArray[enemyNo].enemyX) +
                          enemyArray[enemyNo].enemyW)) ||
                (((enemyArray[enemyNo].enemyX) >= hXpos) &&
                 ((enemyArray[enemyNo].enemyX) <= (hXpos + hWidth)))) {
              if ((hYpos >= enemyArray[enemyNo].enemyY) &&
                  (hYpos < (enemyArray[enemyNo].enemyY +
                            enemyArray[enemyNo].enemyH)) ||
                  (((enemyArray[enemyNo].enemyY) >= hYpos) &&
                   ((enemyArray[enemyNo].enemyY) < (hYpos + hHeight)))) {
                if (enemyArray[enemyNo].isLastHit == true) {
                  enemyArray[enemyNo].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }
          break;
        default:
          if (enemyArray[enemyNo] != null) {
            if (((hXpos >= enemyArray[enemyNo].enemyX) &&
                 hXpos < ((enemyArray[enemyNo].enemyX) +
                          enemyArray[enemyNo].enemyW)) ||
                (((enemyArray[enemyNo].enemyX) >= hXpos) &&
                 ((enemyArray[enemyNo].enemyX) <= (hXpos + hWidth)))) {
              if ((hYpos >= enemyArray[enemyNo].enemyY) &&
                  (hYpos < (enemyArray[enemyNo].enemyY +
                            enemyArray[enemyNo].enemyH)) ||
                  (((enemyArray[enemyNo].enemyY) >= hYpos) &&
                   ((enemyArray[enemyNo].enemyY) < (hYpos + hHeight)))) {
                if (enemyArray[enemyNo].isLastHit == true) {
                  enemyArray[enemyNo].collided = true;
                  jumpSideCollision = false;
                  hXpos = 0;
                  hYpos = 0;
                  hWidth = 0;
                  hHeight = 0;
                }
                retVal = true;
              }
            }
          }
          break;
      }
    } catch (Exception e) {
      System.out.println("err in heroCollision .." + e);
    }
    return retVal;
  }

  /**
   * Checks the hero against an enemy body with a fixed 21 by 49 box on both sides, and sets the
   * side flag that matches the direction of movement.
   */
  public void sideCollisionEnemy(int xPos, int yPos, int drawTileX,
                                 int drawTileY, char tileType) {

    try {
      if (spriteArray[0] != null) {
        if (intersectsOfSprites(spriteArray[0].xPosition,
                                spriteArray[0].yPosition,
                                21,
                                49,
                                xPos,
                                yPos,
                                21,
                                49)) {
          // A flag is set only when the hero moves toward the enemy; moving away from an
          // overlapping enemy leaves both flags untouched.
          if (spriteArray[0].xPosition < xPos && movDir == 1) {
            rightCollisionFlag = true;
          }

          if (spriteArray[0].xPosition > xPos && movDir == -1) {
            leftCollisionFlag = true;
            // Touching on the left also resets the hero's action to 0; the right side does not.
            spriteArray[0].action = 0;
          }

          // While enemy 15 or 16 exists, the contact starts a fight and stops key repeat.
          if (enemyArray[15] != null ||
              enemyArray[16] != null) {

            // The second condition always holds when action is 4, so only action 4 is reset here.
            if (spriteArray[0].action == 4 &&
                spriteArray[0].action < 401) {
              spriteArray[0].action = 0;
            }
            keyRepeate = false;
            fightIsOn = true;
          }
        }
      }

    } catch (Exception e) {
      System.out.println("Err in sideCollision :" + e);
    }

  }

  /**
   * Same as sideCollision, but the tile's box is 3 wider than TILE_WIDTH on the right so the hero
   * stops before pushing into a box.
   */
  public void sideCollisionForBox(int xPos, int yPos, int drawTileX,
                                  int drawTileY, char tileType) {

    try {
      if (spriteArray[0] != null) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + (TILE_WIDTH + 3)) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {
          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {
            switch (tileType) {
              case 'a':
              case 'b':
              case 'c':
              case 'd':
              case 'e':
              case 'f':
              case 'g':
              case 'h':
              case 'j':
              case 'm':
              case 'n':
              case 'l':
              case '$':

                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;
                }

                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'M':
              case 'L':
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;
                }

                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'O':
              case 'r':

                // For 'O' and 'r' a hurt hero gets both side flags set whatever its position or
                // direction, which blocks movement both ways.
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1 || isHeroHurted == true) {
                  rightCollisionFlag = true;
                }
                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1 || isHeroHurted == true) {
                  leftCollisionFlag = true;
                }

                break;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in sideCollision :" + e);
    }

  }

  /**
   * Method to check the sideCollisions between the hero and the corners of the block.
   * Sets the left or right collision flag depending on the direction of movement.
   */
  public void sideCollision(int xPos, int yPos, int drawTileX, int drawTileY,
                            char tileType) {

    try {
      if (spriteArray[0] != null) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {
          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {
              case 'a':
              case 'b':
              case 'c':
              case 'd':
              case 'e':
              case 'f':
              case 'g':
              case 'h':
              case 'j':
              case 'm':
              case 'n':
              case 'l':
              case '$':

                // Equal x positions set neither flag.
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;
                }
                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'M':
              case 'L':
                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;

                }

                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;
                }
                break;
              case 'O':

                if (spriteArray[0].xPosition < xPos &&
                    movDir == 1) {
                  rightCollisionFlag = true;


                }
                if (spriteArray[0].xPosition > xPos &&
                    movDir == -1) {
                  leftCollisionFlag = true;

                }

                break;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in sideCollision :" + e);
    }

  }

  /**
   * A '+' tile restores life to 100 only when the hero is hurt; at full life the tile stays on the
   * map for later.
   */
  public void powerUpTileCollision(int xPos, int yPos, int drawTileX,
                                   int drawTileY, char tileType) {

    try {
      if ((spriteArray[0] != null)) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {

          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {

              case '+':
                if (heroLife < 100) {
                  playSound(2);
                  heroLife = 100;
                  // The map cell is found from the screen position plus the view offset, divided
                  // by the tile size. Example: yPos 40, viewY 120, TILE_HEIGHT 16 gives row 10. A
                  // zero tile size would throw, which is caught below.
                  levelTileMap[(yPos + viewY) / TILE_HEIGHT][
                      (xPos + viewX) / TILE_WIDTH] = '.';
                }

                break;

            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in exitTileCollision :" + e);
    }

  }

  /**
   * Touching a 'w' tile only raises isStartRandomEnemyFlag; the flag is never cleared here.
   */
  public void randomEnemyCreationTileCollision(int xPos, int yPos,
                                               int drawTileX,
                                               int drawTileY, char tileType) {

    try {
      if ((spriteArray[0] != null)) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {

          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {

              case 'w':
                isStartRandomEnemyFlag = true;

                break;

            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in exitTileCollision :" + e);
    }

  }

  /**
   * Method to check the collision of our sprite with the key.
   * If the sprite is collided, the key is treated as taken.
   */
  public void keyTileCollision(int xPos, int yPos, int drawTileX, int drawTileY,
                               char tileType) {

    try {
      // The key, tutorial, spear and cap tiles here are tested against sprite 1, not the hero at
      // index 0.
      if ((spriteArray[1] != null)) {
        if (((spriteArray[1].xPosition >= xPos) &&
             spriteArray[1].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[1].xPosition &&
             xPos <= spriteArray[1].xPosition + spriteArray[1].width)) {

          if (((spriteArray[1].yPosition >= yPos) &&
               spriteArray[1].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[1].yPosition &&
               yPos < spriteArray[1].yPosition + spriteArray[1].height)) {
            switch (tileType) {

              case 'k':
                // The key sound plays on every call while overlapping, not just on the first pick
                // up.
                if (isKeytaken == false) {
                  isKeytaken = true;
                }
                playSound(10);

                break;

              case 'i':

                if (isTutorialAction) {
                  // The tutorial tile becomes '1' in both maps, so it fires once even if the level
                  // map is later restored from tempLevelTileMap.
                  levelTileMap[drawTileY][drawTileX] = '1';
                  tempLevelTileMap[drawTileY][drawTileX] = '1';
                  isInstructionDisplay = true;
                  inGameInstruction++;
                  shutterY = 0;
                  // Page 19 switches the display to the in-game instruction screen, with the
                  // shutter started from the top.
                  GameCanvas.page = STATE_INGAME_INSTRUCTION;
                }

                break;
              case 's':
                isSpearTaken = true;
                levelTileMap[drawTileY][drawTileX] = ']';
                // Taking a spear always resets the count to 3, even if more were held.
                totalSpears = 3;
                break;
              // '?' is the last case, so it needs no break.
              case '?':
                isCapPresent = true;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in keyTileCollision :" + e);
    }

  }

  /**
   * Checkpoint test for sprite 1; the tile turns to 'p' so it is not crossed again.
   */
  public void chkPointCollisioninShift(int xPos, int yPos, int drawTileX,
                                       int drawTileY,
                                       char tileType) {

    try {
      if ((spriteArray[1] != null)) {
        if (((spriteArray[1].xPosition >= xPos) &&
             spriteArray[1].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[1].xPosition &&
             xPos <= spriteArray[1].xPosition + spriteArray[1].width)) {

          if (((spriteArray[1].yPosition >= yPos) &&
               spriteArray[1].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[1].yPosition &&
               yPos < spriteArray[1].yPosition + spriteArray[1].height)) {

            switch (tileType) {

              case 'q':
                levelTileMap[drawTileY][drawTileX] = 'p';
                isChkPointCrossed = true;

                break;

            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in chkPointCollision :" + e);
    }

  }

  public void chkPointCollision(int xPos, int yPos, int drawTileX, int drawTileY,
                                char tileType) {

    try {
      if ((spriteArray[0] != null)) {
        if (((spriteArray[0].xPosition >= xPos) &&
             spriteArray[0].xPosition < xPos + TILE_WIDTH) ||
            (xPos >= spriteArray[0].xPosition &&
             xPos <= spriteArray[0].xPosition + spriteArray[0].width)) {

          if (((spriteArray[0].yPosition >= yPos) &&
               spriteArray[0].yPosition < yPos + TILE_HEIGHT) ||
              (yPos >= spriteArray[0].yPosition &&
               yPos < spriteArray[0].yPosition + spriteArray[0].height)) {

            switch (tileType) {

              case 'q':
                levelTileMap[drawTileY][drawTileX] = 'p';
                isChkPointCrossed = true;
                break;
              case 'i':
                // Unlike keyTileCollision, this clears the tutorial tile to '.' only in
                // levelTileMap, not in tempLevelTileMap.
                if (isTutorialAction) {
                  levelTileMap[drawTileY][drawTileX] = '.';
                  isInstructionDisplay = true;
                  inGameInstruction++;
                  shutterY = 0;
                  GameCanvas.page = STATE_INGAME_INSTRUCTION;
                }

                break;
              case 's':
                isSpearTaken = true;
                levelTileMap[drawTileY][drawTileX] = ']';
                totalSpears = 3;
                break;

              case '>':

                // Life rises by 5 only up to 100: at 96 to 99 the coin adds nothing, but it is
                // still taken.
                if (heroLife <= 95) {
                  heroLife += 5;
                }

                // The coin becomes '<', and its animation frame and counter restart from 0.
                levelTileMap[drawTileY][drawTileX] = '<';
                coinFrameCounter = 0;
                coinFrame = 0;
                playSound(9);

                break;
              case '?':
                isCapPresent = true;
            }

          }

        }
      }

    } catch (Exception e) {
      System.out.println("Err in chkPointCollision :" + e);
    }

  }

    /**
     * Handles the hero (sprite 0) touching an exit tile: 'X' (88) marks the level as won and opens
     * the door, and 'x' (120) then runs the door countdown that ends the level. Any exception is
     * logged and ignored, so a failed frame simply retries on the next call.
     */
    public void exitTileCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (gameLevel == 5) {
                // On level 5 the door's hit box slides right by doorFrame pixels, so it follows
                // the door frame reached in the 'x' phase.
                xPos += this.doorFrame;
            }
            // Box overlap test with slack: the tile is widened by 40 on the right and extended 20
            // above and 40 below its top edge, so the hero can trigger the exit from nearby rather
            // than by exact contact.
            if (this.spriteArray[0] != null && ((this.spriteArray[0].xPosition >= xPos
                    && this.spriteArray[0].xPosition < xPos + this.TILE_WIDTH + 40) || (xPos >= this.spriteArray[0].xPosition
                    && xPos <= this.spriteArray[0].xPosition + this.spriteArray[0].width))
                    && ((this.spriteArray[0].yPosition >= yPos - 20
                    && this.spriteArray[0].yPosition < yPos + this.TILE_HEIGHT + 40) || (yPos - 20 >= this.spriteArray[0].yPosition
                    && yPos < this.spriteArray[0].yPosition + this.spriteArray[0].height))) {
                switch (tileType) {
                    case 88: {
                        switch (GameCanvas.gameLevel) {
                            default: {
                                // Rewriting the 'X' tile (88) to 'x' makes this branch fire once
                                // per tile; on later frames the same tile takes the 'x' case
                                // (120), which advances the door animation.
                                this.levelTileMap[drawTileY][drawTileX] = 'x';
                                if (GameCanvas.gameLevel == 4) {
                                    this.hideHero = true;
                                }
                                // Level 5 keeps its doorFrame so that the widened hit box above
                                // stays in place; doorFrame is cleared on level 5 only when the
                                // 'x' phase completes.
                                if (GameCanvas.gameLevel != 5) {
                                    this.doorFrame = 0;
                                }
                                this.doorOffX = 0;
                                if (this.spriteArray[0] != null) {
                                    this.spriteArray[0].action = 0;
                                }
                                this.shiftLevelWin = true;
                                // Points are clamped at zero when the exit is reached, so a
                                // negative running score is never carried past the exit.
                                if (this.iPoints < 0) {
                                    this.iPoints = 0;
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 120: {
                        // Each frame the hero still overlaps the opened door, doorOffX grows by
                        // one until a per-level limit, and then isFightLevelComplete is set; the
                        // limit is 50 on levels 3, 6 and 7, the message image width on level 4, 35
                        // on level 5, and 70 otherwise.
                        switch (GameCanvas.gameLevel) {
                            case 3:
                            case 6:
                            case 7: {
                                if (this.doorOffX < 50) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                break;
                            }
                            case 4: {
                                // messageImage must be loaded before level 4 reaches this point;
                                // otherwise the exception is caught and the door never advances.
                                if (this.doorOffX < this.messageImage.getWidth()) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                break;
                            }
                            case 5: {
                                if (this.doorOffX < 35) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                this.doorFrame = 0;
                                break;
                            }
                            default: {
                                // In the default case only the first 35 steps also advance
                                // doorFrame, so doorFrame ends at 35 while doorOffX keeps counting
                                // to 70; for example, after 50 frames doorFrame is 35 and doorOffX
                                // is 50.
                                if (this.doorOffX < 35) {
                                    ++this.doorFrame;
                                    ++this.doorOffX;
                                    break;
                                }
                                if (this.doorOffX < 70) {
                                    ++this.doorOffX;
                                    break;
                                }
                                this.isFightLevelComplete = true;
                                // This clears the hideHero flag that the 'X' case sets on level 4,
                                // but only when the level reaches this default branch.
                                this.hideHero = false;
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in exitTileCollision :" + ex);
        }
    }

    /**
     * Handles sprite 1 touching a door tile 'D' or 'E' (68, 69). The door only reacts once
     * isKeytaken is set; it then snaps sprite 1 to 10 pixels inside the tile and sets action 104.
     */
    public void objectCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (this.spriteArray[1] != null && ((this.spriteArray[1].xPosition >= xPos
                    && this.spriteArray[1].xPosition < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[1].xPosition
                    && xPos <= this.spriteArray[1].xPosition + this.spriteArray[1].width))
                    && ((this.spriteArray[1].yPosition >= yPos
                    && this.spriteArray[1].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[1].yPosition
                    && yPos < this.spriteArray[1].yPosition + this.spriteArray[1].height))) {
                switch (tileType) {
                    case 68:
                    case 69:
                        if (this.isKeytaken) {
                            if (GameCanvas.gameLevel == 1) {
                                // The level 1 tutorial prompt is turned off once the door is used.
                                this.isTutorialAction = false;
                            }
                            this.shiftLevelWin = true;
                            this.spriteArray[1].xPosition = xPos + 10;
                            this.spriteArray[1].yPosition = yPos;
                            this.spriteArray[1].action = 104;
                            this.stopSound(1);
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in objectCollisionInShift :" + ex);
        }
    }

    /**
     * Horizontal blocking for sprite 1 against tiles '0', '1', 'B' and 'M'. The probe is shifted 2
     * pixels in the direction of movement, and only an 8-pixel band starting 24 pixels below the
     * sprite's top is tested, so the flags report walls at that height only.
     */
    public void sideCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            // Any movDir other than 1 is treated as moving left, including 0.
            switch (this.movDir) {
                case 1: {
                    offX = 2;
                    offW = 0;
                    break;
                }
                default: {
                    offX = -2;
                    offW = 2;
                    break;
                }
            }
            if (this.spriteArray[1] != null && ((this.spriteArray[1].xPosition + offX >= xPos
                    && this.spriteArray[1].xPosition + offX < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[1].xPosition + offX
                    && xPos <= this.spriteArray[1].xPosition + offX + this.spriteArray[1].width - offW))
                    && ((this.spriteArray[1].yPosition + 24 >= yPos
                    && this.spriteArray[1].yPosition + 24 < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[1].yPosition + 24
                    && yPos < this.spriteArray[1].yPosition + 24 + 8))) {
                switch (tileType) {
                    case 48:
                    case 49: {
                        // A flag is raised only when the tile lies on the side the sprite is
                        // moving toward, so a wall behind the sprite never blocks it.
                        if (this.spriteArray[1].xPosition < xPos && this.movDir == 1) {
                            this.rightCollisionFlag = true;
                        }
                        if (this.spriteArray[1].xPosition > xPos && this.movDir == -1) {
                            this.leftCollisionFlag = true;
                        }
                        break;
                    }
                    case 66: {
                        if (this.spriteArray[1].xPosition < xPos && this.movDir == 1) {
                            this.rightCollisionFlag = true;
                        }
                        if (this.spriteArray[1].xPosition > xPos && this.movDir == -1) {
                            this.leftCollisionFlag = true;
                        }
                        break;
                    }
                    case 77: {
                        if (this.spriteArray[1].xPosition < xPos && this.movDir == 1) {
                            this.rightCollisionFlag = true;
                            break;
                        }
                        if (this.spriteArray[1].xPosition > xPos && this.movDir == -1) {
                            this.leftCollisionFlag = true;
                            break;
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in sideCollisionInShift :" + ex);
        }
    }

    /**
     * Side collision for sprite 1 while in the air. Action 2 uses a 9-pixel-high probe pushed 15
     * pixels forward; other actions use the full sprite height with a forward offset of 5 to the
     * right or 22 to the left.
     */
    public void jumpSideCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            int offH = 0;
            if (this.spriteArray[1] != null) {
                switch (this.movDir) {
                    case 1: {
                        switch (this.spriteArray[1].action) {
                            case 2: {
                                offX = 15;
                                offW = 0;
                                offH = 9;
                                break;
                            }
                            default: {
                                offX = 5;
                                offW = 0;
                                offH = this.spriteArray[1].height;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        switch (this.spriteArray[1].action) {
                            case 2: {
                                offX = -15;
                                offW = 5;
                                offH = 9;
                                break;
                            }
                            default: {
                                offX = -22;
                                offW = 5;
                                offH = this.spriteArray[1].height;
                                break;
                            }
                        }
                        break;
                    }
                }
            }
            if (this.spriteArray[1] != null && ((this.spriteArray[1].xPosition + offX >= xPos
                    && this.spriteArray[1].xPosition + offX < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[1].xPosition + offX
                    && xPos <= this.spriteArray[1].xPosition + offX + this.spriteArray[1].width - offW))
                    && ((this.spriteArray[1].yPosition >= yPos
                    && this.spriteArray[1].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[1].yPosition
                    && yPos < this.spriteArray[1].yPosition + offH))) {
                switch (tileType) {
                    case 48:
                    case 49: {
                        this.jumpSideCollision = true;
                        if (this.movDir == -1) {
                            // The sprite is pushed clear only when the tile is far enough below
                            // its top: more than 28 pixels for action 2, or any distance for
                            // action 3. When pushed, it lands 1 pixel outside the tile edge so it
                            // does not overlap the tile again on the next frame.
                            if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                    || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                                this.spriteArray[1].xPosition = xPos + this.TILE_WIDTH + 1;
                            }
                            break;
                        }
                        if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                            // When pushed to the left, the sprite's right edge ends 1 pixel before
                            // the tile; for example, a tile at x 100 and width 21 give xPosition
                            // 78.
                            this.spriteArray[1].xPosition = xPos - this.spriteArray[1].width - 1;
                            break;
                        }
                        break;
                    }
                    case 66: {
                        this.jumpSideCollision = true;
                        if (this.movDir == -1) {
                            if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                    || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                                this.spriteArray[1].xPosition = xPos + this.TILE_WIDTH + 1;
                            }
                            break;
                        }
                        if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                            this.spriteArray[1].xPosition = xPos - this.spriteArray[1].width - 1;
                            break;
                        }
                        break;
                    }
                    case 77: {
                        this.jumpSideCollision = true;
                        if (this.movDir == -1) {
                            if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                    || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                                this.spriteArray[1].xPosition = xPos + this.TILE_WIDTH + 1;
                            }
                            break;
                        }
                        if (yPos > this.spriteArray[1].yPosition + 28 && this.spriteArray[1].action == 2
                                || yPos > this.spriteArray[1].yPosition && this.spriteArray[1].action == 3) {
                            this.spriteArray[1].xPosition = xPos - this.spriteArray[1].width - 1;
                            break;
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollisionInShift :" + ex, true);
        }
    }

    /**
     * Enemy contact uses a fixed 21 by 49 box for both the hero and the other position, regardless
     * of the sprites' actual sizes.
     */
    public void jumpSideCollisionEnemy(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (this.spriteArray[0] != null && this.intersectsOfSprites(this.spriteArray[0].xPosition, this.spriteArray[0].yPosition, 21, 49, xPos, yPos, 21, 49)) {
                this.jumpSideCollision = true;
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollision :" + ex, true);
        }
    }

    /**
     * Jump side collision for the hero against solid and box tiles. This is the same as
     * jumpSideCollision, except that the tile is widened by 3 pixels, the jump probe is 20 pixels
     * high, a left jump uses offset -20, and the 'r' tile is included.
     */
    public void jumpSideCollisionForBox(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            int offH = 0;
            // If sprite 0 is null, every offset stays 0, and the null check below skips the test
            // anyway.
            switch (this.movDir) {
                case 1: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = 16;
                                offW = 0;
                                offH = 20;
                                break;
                            }
                            default: {
                                offX = 5;
                                offW = 0;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
                default: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = -20;
                                offW = 10;
                                offH = 20;
                                break;
                            }
                            default: {
                                offX = -12;
                                offW = 10;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
            if (this.spriteArray[0] != null && ((this.spriteArray[0].xPosition + offX >= xPos
                    && this.spriteArray[0].xPosition + offX < xPos + this.TILE_WIDTH + 3) || (xPos >= this.spriteArray[0].xPosition + offX
                    && xPos <= this.spriteArray[0].xPosition + offX + this.spriteArray[0].width - offW))
                    && ((this.spriteArray[0].yPosition >= yPos
                    && this.spriteArray[0].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[0].yPosition
                    && yPos < this.spriteArray[0].yPosition + offH))) {
                switch (tileType) {
                    case 'j':
                    case '$': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'm':
                    case 'a':
                    case 'c': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'l':
                    case 'n':
                    case 'd': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'b':
                    case 'e': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'h':
                    case 'g':
                    case 'f': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'O':
                    case 'r':
                    case 'L': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'M': {
                        this.jumpSideCollision = true;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollision :" + ex, true);
        }
    }

    /**
     * Sets jumpSideCollision when the hero's probe box overlaps a solid tile. Action 2 uses a
     * 15-pixel-high probe offset 16 pixels ahead; other actions use the full height with offset 5
     * to the right or -12 to the left. offW trims the probe's width when moving left.
     */
    public void jumpSideCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            int offW = 0;
            int offH = 0;
            switch (this.movDir) {
                case 1: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = 16;
                                offW = 0;
                                offH = 15;
                                break;
                            }
                            default: {
                                offX = 5;
                                offW = 0;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
                default: {
                    if (this.spriteArray[0] != null) {
                        switch (this.spriteArray[0].action) {
                            case 2: {
                                offX = -16;
                                offW = 10;
                                offH = 15;
                                break;
                            }
                            default: {
                                offX = -12;
                                offW = 10;
                                offH = this.spriteArray[0].height;
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
            if (this.spriteArray[0] != null && ((this.spriteArray[0].xPosition + offX >= xPos
                    && this.spriteArray[0].xPosition + offX < xPos + this.TILE_WIDTH) || (xPos >= this.spriteArray[0].xPosition + offX
                    && xPos <= this.spriteArray[0].xPosition + offX + this.spriteArray[0].width - offW))
                    && ((this.spriteArray[0].yPosition >= yPos
                    && this.spriteArray[0].yPosition < yPos + this.TILE_HEIGHT) || (yPos >= this.spriteArray[0].yPosition
                    && yPos < this.spriteArray[0].yPosition + offH))) {
                switch (tileType) {
                    case 'j':
                    case '$': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'm':
                    case 'a':
                    case 'c': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'l':
                    case 'n':
                    case 'd': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'b':
                    case 'e': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'h':
                    case 'g':
                    case 'f': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'O':
                    case 'L': {
                        this.jumpSideCollision = true;
                        break;
                    }
                    case 'M': {
                        this.jumpSideCollision = true;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in jumpSideCollision :" + ex, true);
        }
    }

    /**
     * Landing test on box-related tiles. The hero's whole width, inset by edgeFallDist on each
     * side, must fit within the tile, and its feet must be exactly at the tile top or 1 pixel
     * below it. 'O' also sets isOnBox; any other tile returns without changing the flags.
     */
    public void fallCollisionForBox(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {
        try {
            if (this.spriteArray[0] != null && this.spriteArray[0].xPosition + edgeFallDist >= xPos
                    && this.spriteArray[0].xPosition + this.spriteArray[0].width - edgeFallDist <= xPos + this.TILE_WIDTH
                    && (this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos || this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos + 1)) {
                switch (tileType) {
                    case '(':
                    case 'B': {
                        break;
                    }
                    case 'O': {
                        this.isOnBox = true;
                        break;
                    }
                    default: {
                        return;
                    }
                }
                this.pressTileCollision = false;
                this.fallCollisionFlag = true;
            }
        } catch (Exception ex) {
            this.debugPrint("Err in fallCollision :" + ex, true);
        }
    }

    /**
     * Landing test for the hero's feet on the tile at screen position (xPos, yPos). Only the point
     * xPosition plus edgeFallDist is checked, against a range extended half a tile to the left.
     * The feet must be at the tile top or 1 pixel below it.
     */
    public void fallCollision(int xPos, int yPos, int drawTileX, int drawTileY, char tileType, int edgeFallDist) {
        try {
            int offX = 0;
            // On level 9 an 'M' tile counts as two tiles wide, so the landing range covers the
            // next tile as well.
            if (GameCanvas.gameLevel == 9 && tileType == 'M') {
                offX = this.TILE_WIDTH;
            }
            if (this.spriteArray[0] != null && this.spriteArray[0].xPosition + edgeFallDist >= xPos - this.TILE_WIDTH / 2
                    && this.spriteArray[0].xPosition + edgeFallDist <= xPos + this.TILE_WIDTH + offX && (this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos || this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos + 1)) {
                switch (tileType) {
                    case '(':
                    case 'B':
                    case 'O': {
                        this.pressTileCollision = false;
                        this.fallCollisionFlag = true;
                        break;
                    }
                    case 'S': {
                        this.isBaseForSpearCollision = true;
                        this.pressTileCollision = false;
                        // The spear base supports the hero only while spearTileCounter is below
                        // 200; after that the hero falls through it.
                        if (this.spearTileCounter < 200) {
                            this.fallCollisionFlag = true;
                            break;
                        }
                        break;
                    }
                    case 'A': {
                        // The tile is located by converting the screen position back to map
                        // indices with the view offset, so xPos and yPos must be screen
                        // coordinates relative to viewX and viewY; the tile is rewritten to 'V',
                        // so the branch that adds a Spike runs once per tile and later contacts
                        // take the 'V' case instead.
                        this.levelTileMap[(yPos + this.viewY) / this.TILE_HEIGHT][(xPos + this.viewX) / this.TILE_WIDTH] = 'V';
                        this.xSpike = xPos + 7;
                        this.pressTileCollision = true;
                        this.fallCollisionFlag = true;
                        if (GameCanvas.gameLevel == 3 || GameCanvas.gameLevel == 7) {
                            // vectorSpike starts as null, so on levels 3 and 7 it must be created
                            // before this runs; otherwise the catch below swallows the exception
                            // after the tile has already been changed to 'V'.
                            this.vectorSpike.addElement(new Spike(xPos + 2, this.ySpike, false, this.ySpikeEnd, 0, 5, 9, this));
                        }
                        break;
                    }
                    case 'V': {
                        this.xSpike = xPos + 7;
                        this.pressTileCollision = true;
                        this.fallCollisionFlag = true;
                        break;
                    }
                    case 'M': {
                        // 'M' acts only when the hero's frame is past 7 or its action is 44. On
                        // level 9 the safe region shrinks as trapCounter grows, measured from 78
                        // pixels past the tile's left edge; outside that region the hero is hurt.
                        if (this.spriteArray[0].frame > 7 || this.spriteArray[0].action == 44) {
                            if (GameCanvas.gameLevel == 9) {
                                if (this.spriteArray[0].xPosition > xPos && this.spriteArray[0].xPosition + this.spriteArray[0].width < xPos + 78 - this.trapCounter) {
                                    this.pressTileCollision = false;
                                    this.fallCollisionFlag = true;
                                    break;
                                }
                                this.isHeroHurted = true;
                                this.spriteArray[0].action = 203;
                                break;
                            }
                            else {
                                this.isHeroHurted = true;
                                switch (this.movDir) {
                                    case -1: {
                                        this.spriteArray[0].xPosition = xPos + 4;
                                        break;
                                    }
                                    case 1: {
                                        this.spriteArray[0].xPosition = xPos + 4;
                                        break;
                                    }
                                }
                                this.spriteArray[0].action = 203;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        // Any other tile under the feet cancels the step-up flags and nextStep.
                        this.stepUpFlagLeft = this.stepUpFlagRight = (this.nextStep = false);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            this.debugPrint("Err in fallCollision :" + ex, true);
        }
    }

    /**
     * 'M' trap test using the hero's full width, with its right edge trimmed by 6 pixels. On level
     * 9, a hero outside the safe region is hurt, and action 203 restarts at frame 1 only when it
     * is not already running, so repeated contact does not restart the animation.
     */
    public void fallCollisionForM(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            int offX = 0;
            if (GameCanvas.gameLevel == 9 && tileType == 'M') {
                offX = this.TILE_WIDTH;
            }
            if (this.spriteArray[0] != null && this.spriteArray[0].xPosition + this.spriteArray[0].width - 6 > xPos
                    && this.spriteArray[0].xPosition < xPos + this.TILE_WIDTH + offX
                    && (this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos || this.spriteArray[0].yPosition + this.spriteArray[0].height == yPos + 1)) {
                switch (tileType) {
                    case 'M': {
                        if (GameCanvas.gameLevel == 9) {
                            if (this.spriteArray[0].xPosition >= xPos - this.TILE_WIDTH / 2
                                    && this.spriteArray[0].xPosition + this.spriteArray[0].width < xPos + 78 - this.trapCounter) {
                                this.pressTileCollision = false;
                                this.fallCollisionFlag = true;
                                break;
                            }
                            this.isHeroHurted = true;
                            if (this.spriteArray[0].action != 203) {
                                this.spriteArray[0].action = 203;
                                this.spriteArray[0].frame = 1;
                            }
                            // The hero is pushed back inside the trap: either 4 pixels past its
                            // left edge, or so that its right edge ends 4 pixels before xPos + 65.
                            if (this.spriteArray[0].xPosition <= xPos) {
                                this.spriteArray[0].xPosition = xPos + 4;
                                break;
                            }
                            if (this.spriteArray[0].xPosition + this.spriteArray[0].width > xPos + 65) {
                                this.spriteArray[0].xPosition = xPos + 65 - this.spriteArray[0].width - 4;
                                break;
                            }
                            break;
                        }
                        else {
                            this.isHeroHurted = true;
                            switch (this.movDir) {
                                // Both directions place the hero at the same spot, 4 pixels into
                                // the tile.
                                case -1: {
                                    this.spriteArray[0].xPosition = xPos + 4;
                                    break;
                                }
                                case 1: {
                                    this.spriteArray[0].xPosition = xPos + 4;
                                    break;
                                }
                            }
                            this.spriteArray[0].action = 203;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println("Err in fallCollisionForM :" + ex);
        }
    }

    /**
     * Landing test for the shifted sprite (spriteArray[1]) against one tile whose top edge is at
     * yPos. Tile types '0', '1', 'i', 'B' and 'D' are ground and set fallCollisionFlag. 'M' starts
     * the death animation. Other tile types leave every flag unchanged. Any exception is caught
     * and passed to debugPrint with quit set to true.
     */
    public void fallCollisionInShift(int xPos, int yPos, int drawTileX, int drawTileY, char tileType) {
        try {
            if (spriteArray[1] != null) {
                int offX=10;
                // While falling (action 44) onto an 'M' tile, the right-hand margin shrinks to 5
                // when moving right and to 2 otherwise. This lets the sprite reach further across
                // the tile before the overlap test fails.
                if(tileType=='M'&&spriteArray[1].action==44) {
                  if(movDir==1)
                  offX=5;
                  else
                offX=2;
                  }
                // Horizontal overlap: xPosition must lie between xPos - TILE_WIDTH/2 and xPos +
                // TILE_WIDTH - offX. For example, with TILE_WIDTH 16, xPos 32 and offX 10,
                // xPosition must be from 24 to 38.
                if ((spriteArray[1].xPosition >= xPos - (TILE_WIDTH / 2)) && (spriteArray[1].xPosition + offX <= xPos + TILE_WIDTH)) {
                  // the sprite's bottom edge rests on the tile top (or one pixel below it)
                  if (((spriteArray[1].yPosition + spriteArray[1].height) == yPos)||((spriteArray[1].yPosition + spriteArray[1].height) == yPos + 1))
                      {
                        switch (tileType) {

                        case 'i':

                        case '0':
                        case '1':
                            // Action 2 counts as not standing on a box, even while the sprite
                            // rests on the tile.
                            if (spriteArray[1].action==2) {
                                isOnBox = false;
                            } else {
                                isOnBox = true;
                            }
                            fallCollisionFlag = true;
                            break;
                        case 'B':
                        case 'D':
                            if (spriteArray[1].action==2) {
                                isOnBox = false;
                            } else {
                                isOnBox = true;
                            }
                             fallCollisionFlag = true;
                            break;

                            // The sprite is pulled 2 pixels onto the tile on the side it came from
                            // before action 103 starts. If movDir is neither 1 nor -1, the
                            // position is left as it is.
                            case 'M':
                                heroDieAnim = true;
                                switch (movDir) {
                                    case -1:
                                        spriteArray[1].xPosition = xPos + 2;
                                        break;
                                    case 1:
                                        spriteArray[1].xPosition = xPos - 2;
                            }
                                spriteArray[1].action = 103;
                                break;
                        } //end of switch
                    }
                }
            }
        } catch (Exception e) {
            debugPrint("Err in fallCollisionInShift :" + e, true);
        }
    }//end of fall collision

    /**
     * Handles one pendulum hit on the hero (spriteArray[0]). It runs only while pend_Hit_Hero is
     * false and sets it to true at the end, so a hit is counted once until that flag is cleared
     * again. The hit image is drawn 15 pixels above the hero.
     */
    void pendulumHitCheck(Graphics g) {
        if (!pend_Hit_Hero) {
            get_Image(g, spriteArray[0].xPosition, spriteArray[0].yPosition - 15, Enemy.image[11],268,63,40,31);

            keyRepeate = false;
            // With no life left, the hero plays a death action that matches the jump state. If the
            // hero is jumping but neither a high nor a long jump, the action is left unchanged.
            if (heroLife <= 0) {

                heroLife = 0;
                if (isJump) {
                    if (isHighJump) {
                        spriteArray[0].action = 301;
                    }
                    else       if (isLongJump) {
                        spriteArray[0].action = 302;
                    }
                }
                else {
                    spriteArray[0].action = 201;
                }


                // The game-over page (17) is entered only once the death animation has reached
                // frame 15. Until then the page stays unchanged.
                if (spriteArray[0].frame >= 15) {
                   stopSound(1);
                    page = STATE_TRY_AGAIN;
                }
            } else {

                // Each hit costs 5 life. Points drop by 5 only when at least 5 remain, so iPoints
                // never goes below zero here.
                heroLife -= 5;
                if (iPoints >= 5) {
                    iPoints -= 5;
                }

                if (isJump) {
                    if (isHighJump) {
                        spriteArray[0].action = 301;
                    }
                     else       if (isLongJump) {
                        spriteArray[0].action = 302;
                    }
                }
                else {
                    spriteArray[0].action = 210;
                }

            }
            pend_Hit_Hero = true;
        }

    }
    /**
     * Moves the shifted sprite one step in the direction given by isRepeat (1 is right, -1 is
     * left). The sprite itself moves while it is away from the scroll zone or at a level edge.
     * Otherwise the view scrolls and every other object is shifted the opposite way, so they keep
     * their place in the world. A set collision flag on that side stops both kinds of movement.
     */
    public void playerIsMovingInShift(int changeX, char mov) {
        try {
           if (spriteArray[1] != null) {
               if (isRepeat == 1) {
                   // Unlike playerIsMoving, the right edge here is the full level width, columns *
                   // TILE_WIDTH, with no screen-width margin.
                   if (spriteArray[1].xPosition < ((canvasWidth / 2) - 50) &&!rightCollisionFlag || (viewX >= (columns * TILE_WIDTH))&&!rightCollisionFlag) {
                       spriteArray[1].setVelocity(changeX, 0);
                       spriteArray[1].direction = 1;
                       leftCollisionFlag = false;
                   } else {
                       if(!rightCollisionFlag) {
                       settingScreenPosition(viewX + changeX, viewY);
                         otherSpriteMove(-changeX, 0);
                   }}
               } else if (isRepeat == -1 && spriteArray[1].xPosition > 0) {
                     // 112 is a fixed pixel limit for left scrolling. The sprite walks by itself
                     // only right of that limit, or when viewX is at 20 or less.
                     if ((spriteArray[1].xPosition > (112 ) ) && !leftCollisionFlag||(viewX <= 20)&&!leftCollisionFlag) {
                       spriteArray[1].setVelocity(-changeX, 0);
                       spriteArray[1].direction = -1;
                       rightCollisionFlag = false;
                   } else {
                       if(!leftCollisionFlag) {
                       settingScreenPosition(viewX - changeX, viewY);
                       otherSpriteMove(changeX, 0);
                   }}
               }
               // Walking clears fallCollisionFlag, so the next landing test has to find ground
               // again.
               fallCollisionFlag = false;
               if(mov=='R')
                   spriteArray[1].action = 4;
           }
       } catch (Exception e) {
           debugPrint("Error in Move :" + e, true);
       }
   }

    /**
     * Same as playerIsMovingInShift, but for the hero. The two background scroll counters also
     * change: the front layer changes by 2 per step and the back layer by 1.
     */
    public void playerIsMoving(int changeX, char mov) {
        try {
            if (spriteArray[0] != null) {
                if (isRepeat == 1) {
                    bgScrollX++;
                    frontBgScroll += 2;
                    // Near the level's right end the hero walks instead of scrolling. For example,
                    // with 100 columns, TILE_WIDTH 16 and canvasWidth 240, this starts at viewX
                    // 1600 - 280 = 1320.
                    if (spriteArray[0].xPosition < ((canvasWidth / 2) - 50)&&!rightCollisionFlag || (viewX >= ((columns  * TILE_WIDTH) - (canvasWidth+40))&&!rightCollisionFlag)) {
                        spriteArray[0].setVelocity(changeX, 0);
                        spriteArray[0].direction = 1;
                        leftCollisionFlag = false;
                    } else {
                        if(!rightCollisionFlag) {
                        settingScreenPosition(viewX + changeX, viewY);
                        otherSpriteMove(-changeX, 0);
                    }}
                } else if (isRepeat == -1 && spriteArray[0].xPosition > 0) {
                    bgScrollX--;
                    frontBgScroll -= 2;
                    // When moving left, the hero walks while its right edge is more than 50 pixels
                    // right of the screen centre. The view scrolls only when this test fails.
                    if ((spriteArray[0].xPosition > (((canvasWidth / 2)) + 50 )-spriteArray[0].width) && !leftCollisionFlag||(viewX <= 20)&&!leftCollisionFlag) {
                        spriteArray[0].setVelocity(-changeX, 0);
                        spriteArray[0].direction = -1;
                        rightCollisionFlag = false;
                    } else {
                        if(!leftCollisionFlag) {
                        settingScreenPosition(viewX - changeX, viewY);
                        otherSpriteMove(changeX, 0);
                    }}
                }
                fallCollisionFlag = false;
                 if(mov=='R')
                spriteArray[0].action = 4;
            }
        } catch (Exception e) {
            debugPrint("Error in Move :" + e, true);
        }
    }

    /**
     * One fall step of 7 pixels. Above y = 250 the hero itself moves down. From 250 on, the view
     * scrolls down 7 and every other object is shifted up 7, so the hero stays fixed on screen.
     * Reaching 250 also clears heroAbovePlane.
     */
    public void playerIsFalling() {
        try {
            changeX = 0;
            if (spriteArray[0] != null) {

                if (spriteArray[0].yPosition < 250) {
                    changeY = 0;
                    spriteArray[0].yPosition += 7;
                    if (spriteArray[0].yPosition >= 250) {
                        heroAbovePlane = false;
                    }
                } else {
                    changeY = 7;
                }
                settingScreenPosition(viewX - changeX, viewY + changeY);
                otherSpriteMove(0, -changeY);
              // The fall action and frame 2 are set only when the action changes. Setting them
              // every step would restart the animation on each tick.
              if(spriteArray[0].action!=44) {
                spriteArray[0].action = 44;
              spriteArray[0].frame = 2;}


            }
        } catch (Exception e) {
            debugPrint("Err in PlayerisFalling :" + e, true);
        }
    }

      public void playerIsFallingInShift() {
           try {
               changeX = 0;
               if (spriteArray[1] != null) {

                   // Unlike playerIsFalling, the sprite moves by itself only while heroAbovePlane
                   // is still set. Once that flag is false, every step scrolls the view instead.
                   if (heroAbovePlane && spriteArray[1].yPosition < 250) {
                       changeY = 0;
                       spriteArray[1].yPosition += 7;
                       if (spriteArray[1].yPosition >= 250) {
                           heroAbovePlane = false;
                       }
                   } else {
                       changeY = 7;
                   }
                   settingScreenPosition(viewX - changeX, viewY + changeY);
                   otherSpriteMove(0, -changeY);
                 if(spriteArray[1].action!=44) {
                   spriteArray[1].action = 44;
                 spriteArray[1].frame = 2;}


               }
           } catch (Exception e) {
               debugPrint("Err in PlayerisFalling :" + e, true);
           }
       }

    /**
     * Shifts enemies, spikes and the background by (chX, chY) to make up for a view scroll.
     * Indexes 0 to 18 of enemyArray are visited, so the array needs at least 19 slots. vectorSpike
     * must be non-null. An exception is only logged, with quit set to false, and any objects not
     * yet moved stay where they were.
     */
    public void otherSpriteMove(int chX, int chY) {
        try {
            if (enemyArray != null) {
                for (int i = 0; i < TOTAL_ENEMY; i++) {
                    if (enemyArray[i] != null) {
                        enemyArray[i].setPosition(enemyArray[i].xPosition + chX, enemyArray[i].yPosition + chY);
                    }
                }

            }
            // Parallax changes only while the selected hero has action 18 or 3. The back layer
            // moves half as far, using integer division: a chX of -5 gives -2.
            if(spriteArray[heroSel]!=null)
            if (spriteArray[heroSel].action == 18 || spriteArray[heroSel].action == 3) {

                frontBgScroll -= chX;
                bgScrollX -= chX / 2;
            }
            bgX += chX;
            for (int i = 0; i < vectorSpike.size(); i++) {
                spike = (Spike) vectorSpike.elementAt(i);
                spike.xPosition += chX;
            }

        } catch (Exception e) {
            debugPrint("Error in otherSpriteMove :" + e, false);
        }
    }





    /**
     * Axis-aligned overlap test on half-open rectangles, so touching edges do not count. For
     * example, x 0 with width 10 against xTest 10 gives false. A zero width or height never
     * overlaps.
     */
    protected boolean intersectsOfSprites(int xPosition,int yPosition,int width,int height,
                                          int xTest,int yTest,int wTest,int hTest){

        boolean intersect = false;
         if (((xTest >= xPosition) && (xTest < xPosition + width)) ||
                 ((xPosition >= xTest) && (xPosition < xTest + wTest))) {
                if (((yTest >= yPosition) && (yTest < yPosition + height)) ||
                (yPosition >= yTest) && (yPosition < yTest + hTest)) {
                    intersect = true;
                }
        }
    return intersect;
}


    /**
     * heroSel is set before dispatch because the game-page handling and otherSpriteMove index
     * spriteArray with it.
     */
    protected void keyPressed(int keyCode) {
        boolean retVal = false;
       if(isInShift)
        heroSel=1;
       else
        heroSel=0;

         try {
// The label lets page 19 leave the whole page switch at once.
pages:             switch (page) {

               // Keys are ignored on these pages.
               case STATE_LOGO:
               case STATE_SPLASH:
               case STATE_LOADSHIFT:
               case STATE_ABILITY_CHOICE:
               case STATE_LOADING:
                   break;

               case STATE_MAINMENU:
                          retVal = mainMenuSelect(keyCode);
                          mainMenuValueReset();
                          if (!retVal) {
                              page = STATE_MAINMENU;
                          }
                          break;

               case STATE_SOUND_OPTION:
                   switch (keyCode) {
                   case KEY_SOFTKEY2:
                         sound =false;
                         page = STATE_MAINMENU;
                          playSound(0);
                         mainMenuValueReset();
                         break;
                     case KEY_SOFTKEY1:
                 sound= true;
                                page = STATE_MAINMENU;
                           playSound(0);
                             System.out.println("in herr ");
                           mainMenuValueReset();
                           break;
                       default:
                           break;

                   }


                   break;

               case STATE_INGAME:
               case STATE_TRY_AGAIN:
                 // On a completed fight level, key presses on pages 4 and 17 are dropped.
                 if(!isFightLevelComplete) {
               if(spriteArray[heroSel]!=null) {
               if(spriteArray[heroSel].action!=2&&spriteArray[heroSel].action!=3&&spriteArray[heroSel].action!=7||keyCode == KEY_FIRE && keyCode == KEY_NUM5)
                  jumpKeyLock=false;
               else if(spriteArray[heroSel].action==2&&(keyCode != KEY_FIRE || keyCode != KEY_NUM5))
                  jumpKeyLock=false;
               else
                  jumpKeyLock=true;
                           }
               // While keys repeat or the jump lock is set, the key is swallowed and counted as
               // handled. When a shift level is won outside shift mode, gameKey is not called.
               if(!keyRepeate&&!jumpKeyLock) {
              if(isInShift)
              retVal = gameKeyInShift(keyCode);


              else if(!shiftLevelWin)
              retVal = gameKey(keyCode);
              }
                else
               retVal=true;
               // An unhandled key forces the page back to 4.
               if (!retVal) {
              page = STATE_INGAME;
               }
                           }

              break;

               case STATE_SETTINGS:
                   retVal = settingsSelect(keyCode);
                   if (!retVal) {
                       page = STATE_SETTINGS;
                   }
                   break;

               case STATE_HELP:
                   if (keyCode == KEY_SOFTKEY2)
                     page = STATE_MAINMENU;
                   break;

               case STATE_ABOUT:
                   if (keyCode == KEY_SOFTKEY2)
                     page = STATE_MAINMENU;
                   break;

               case STATE_CONTINUE:
                                   continueSelect(keyCode);
                                   break;

               case STATE_STORYLINE:
               case STATE_LEVELCOMPLETE:
               case STATE_GAMEOVER:
               case STATE_GAMEWIN:
               case STATE_TUTORIAL_ACTION_YES_NO:
               case STATE_TUTORIAL_SHIFT_YES_NO:
               case STATE_TUTORIAL_ACTION_OK:
                   gameKey(keyCode);
                   break;

               case STATE_NOTLOAD:
                          if (keyCode == KEY_SOFTKEY2)
                              page =STATE_MAINMENU;
                          break;

               case STATE_INSUFFICIENT_SKILL:
                   switch (keyCode) {
                   case KEY_SOFTKEY2:
                       // Leaving page 18 resets the three stat frames to 1 before returning to
                       // page 16.
                       healthFrame = 1;
                       forceFrame = 1;
                       agilityFrame = 1;
                       page = STATE_ABILITY_CHOICE;
                       break;
                   default:
                       break;
                   }
                   break;

               case STATE_INGAME_INSTRUCTION:
                switch (keyCode) {
                  case KEY_SOFTKEY2:
                      isInstructionDisplay = false;
                      // Closing the instructions marks the matching tutorial's first instruction
                      // as shown.
                      if (isTutorialAction) {
                          isFirstActInstShown = true;
                      }
                      if (isTutorialShift) {
                          isFirstShiftInstShown = true;
                      }
                      page = STATE_INGAME;
                      break pages;
                  default:
                      break;
                }
                break;

               case STATE_LANGUAGE:
                             retVal = langSelect(keyCode);
                             switch (keyCode) {
                                case KEY_SOFTKEY1:
                                             switch(langNo) {
                                      // The language number picks the story file and the in-game
                                      // instruction index. Language 6 reads 45 lines instead of
                                      // 46.
                                      case 1: texts = readFileFromResStr("/story.txt",(byte) 46);
                                                inGameInstruction=33;
                                                break;
                                      case 2: texts = readFileFromResStr("/fstory.txt",(byte) 46);
                                                inGameInstruction=34;
                                                break;
                                      case 3: texts = readFileFromResStr("/gstory.txt",(byte) 46);
                                                inGameInstruction=36;
                                                break;
                                      case 4: texts = readFileFromResStr("/istory.txt",(byte) 46);
                                                inGameInstruction=35;
                                                break;
                                     case 5: texts = readFileFromResStr("/story.txt",(byte) 46);
                                                inGameInstruction=33;
                                                break;
                                    case 6: texts = readFileFromResStr("/sstory.txt",(byte) 45);
                                                inGameInstruction=34;
                                                break;


                              }// end of langNo switch
                                 // Confirming a language goes to page 1, even when langNo is
                                 // outside 1 to 6 and nothing was loaded.
                                 page =STATE_SPLASH;
                                     break;
                            } //end of keyevent
                            break;

               default:
                   gameKey(keyCode);
                   break;
		   }
      } catch (Exception e) {
            debugPrint("Exception in keyPressed" + e.toString(), true);
           e.printStackTrace();
        }
    }

			 /**
			  * Left keys (52, -3) and right keys (54, -4) set the direction flags and start the
			  * menu animation. Select keys (-5, 53, -202) run menuOptions. The method returns true
			  * unless an exception occurs.
			  */
			 public boolean mainMenuSelect(int keyCode){
         boolean retVal = false;
            try {
                switch (keyCode) {
                    case KEY_NUM6:
                    case KEY_RIGHT:
                        isLeftPressed = false;
                        isRightPressed = true;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;
                    case KEY_NUM4:
                    case KEY_LEFT:

                        isLeftPressed = true;
                        isRightPressed = false;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;

                    case KEY_FIRE:
                    case KEY_NUM5:
                    case KEY_SOFTKEY1:

                        if (!menuOptions()) {
                            retVal = false;
                        }
                        break;
                }
               retVal = true;
            } catch (Exception e) {
                debugPrint("Exception in mainMenuSelect" + e.toString(), false);
                e.printStackTrace();
            }
            return retVal;


    }


    /**
     * Loads the story text and the menu text image for langNo. Languages 1 and 5 share the same
     * files. If loading fails, the error is printed and the earlier values stay.
     */
    public void runTimeSaveLang() {
						try {
        switch (langNo) {
          case 1:
                  texts = readFileFromResStr("/story.txt",
         (byte) 46);
           menuText = Image.createImage("/menuText.png");
                  break;
              case 2: texts = readFileFromResStr("/fstory.txt",
         (byte) 46);
           menuText = Image.createImage("/menuText2.png");

                  break;
             case 3: texts = readFileFromResStr("/gstory.txt",
         (byte) 46);
            menuText = Image.createImage("/menuText3.png");

                  break;
            case 4: texts = readFileFromResStr("/istory.txt",(byte) 46);
            menuText = Image.createImage("/menuText4.png");
                  break;
            case 5: texts = readFileFromResStr("/story.txt",
         (byte) 46);
           menuText = Image.createImage("/menuText.png");
                  break;
              case 6: texts = readFileFromResStr(
            "/sstory.txt", (byte) 46);
           menuText = Image.createImage("/menuText6.png");

                  break;
        }
						} catch (Exception e) {
							System.out.println("Error in  runTimeSaveLang " + e.toString());
						}

    }

    /**
     * Left and right only set the direction flags and start the animation. Confirming is handled
     * by the caller on page 28.
     */
    public boolean langSelect(int keyCode){
         boolean retVal = false;

            try {
                switch (keyCode) {
                    case KEY_NUM6:
                    case KEY_RIGHT:
                        isLeftPressed = false;
                        isRightPressed = true;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;
                    case KEY_NUM4:
                    case KEY_LEFT:

                        isLeftPressed = true;
                        isRightPressed = false;
                        if (!showMenuAnimation) {
                            showMenuAnimation = true;
                        }
                        break;

                }
               retVal = true;
            } catch (Exception e) {
                debugPrint("Exception in mainMenuSelect" + e.toString(), false);
                e.printStackTrace();
            }
            return retVal;


    }

      /**
       * The settings page has two rows, chosen by selectFlag: sound when false, language when
       * true. The method returns true unless an exception occurs.
       */
      public boolean settingsSelect(int keyCode){
          boolean retVal = false;
           try {
                switch (keyCode) {
                    case KEY_NUM6:
                    case KEY_RIGHT:
                        if(!selectFlag)
                            sound = !sound;
                            else
                            langNo = (byte) (langNo % 6 + 1);

                            // Sound is played only when both the setting and soundOn are true. In
                            // every other case it is stopped.
                            if(sound&&soundOn)
                             playSound(0);
                        else stopSound(0);

                        break;
                    case KEY_NUM4:
                    case KEY_LEFT:

                        if(!selectFlag)
                            sound = !sound;
                            else {
                            // language numbers wrap from 1 back to 6
                            if (langNo == 1)
                                langNo = 6;
                            else
                                langNo--;
                        }
                            if(sound&&soundOn)
                                                             playSound(0);
                                                        else stopSound(0);
                        break;
                case KEY_SOFTKEY2:
page = STATE_MAINMENU ;

                   if(selectFlag) {
                    page = STATE_MAINMENU ;
                       System.out.println("i am in loading"+langNo);

                   }

                    break;
                    // Up and down keys (-1, -2, 50, 56) move between the sound row and the
                    // language row.
                    case KEY_DOWN:
                    case KEY_UP:
                    case KEY_NUM2:
                    case KEY_NUM8:

                        selectFlag=!selectFlag;
                        break;

                    // The chosen language is loaded only on the language row.
                    case   KEY_SOFTKEY1:
                                                       if(selectFlag) {
                            runTimeSaveLang();

                          System.out.println("i am in saving lang"+langNo);}
                        break;

                }
                retVal = true;
            } catch (Exception e) {
                debugPrint("Exception in settingsSelect" + e.toString(), false);
                e.printStackTrace();
            }
            return retVal;

    }
   /**
    * Same left and right handling as the main menu. Select keys run menuOptions, whose result is
    * not used here.
    */
   public void continueSelect(int keyCode) {

       try {
           switch (keyCode) {
               case KEY_NUM6:
               case KEY_RIGHT:
                   isLeftPressed = false;
                   isRightPressed = true;
                   if (!showMenuAnimation) {
                       showMenuAnimation = true;
                   }
                   break;
               case KEY_NUM4:
               case KEY_LEFT:
                   isLeftPressed = true;
                   isRightPressed = false;
                   if (!showMenuAnimation) {
                       showMenuAnimation = true;
                   }
                   break;

               case KEY_FIRE:
               case KEY_NUM5:
               case KEY_SOFTKEY1:
                   menuOptions();
                   break;

           }

       } catch (Exception e) {
           debugPrint("Exception in continueSelect" + e.toString(), false);
           e.printStackTrace();
       }


   }


    /**
     * Maps a key code to hero actions, story paging and level transitions
     * depending on the current page.
     */
    public boolean gameKey(int keyCode) {

        boolean retVal = false;
        try {

            switch (keyCode) {

                case KEY_SOFTKEY2:
                    switch (page) {
                        case STATE_INGAME:
                            stopSound(1);
                            unloadImages();
                            loadMenuImages();
                            page = STATE_CONTINUE;
                            playSound(0);
                            continueMenu = true;
                            selRectPos = 0;
                            break;
                        case STATE_STORYLINE:
                            page = STATE_TUTORIAL_ACTION_YES_NO;
                            break;
                        case STATE_LEVELCOMPLETE:
                            // Key presses are ignored until the level-up animation has finished,
                            // so an early press cannot skip it.
                            if (LevelUpAnimComplete) {
                                stopSound(3);
                                youWin = null;
                                gameOver = null;
                                // Both result images are released and the garbage collector is
                                // called before the next level or the menu loads, which lowers
                                // peak memory on the device.
                                System.gc();
                                levelUpFrame=1;
                                LevelUpAnimComplete = false;
                                // Levels 1 to 11 continue to page 30. Once gameLevel goes past 11,
                                // the game returns to the main menu with the continue option
                                // turned off.
                                gameLevel++;
                                iPoints = 100;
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
                                    case 11:
                                        page = STATE_LOADING;
                                        break;
                                    default:
                                        unloadImages();
                                        loadMenuImages();
                                        page = STATE_MAINMENU;
                                        playSound(0);
                                        continueMenu = false;
                                        selRectPos = 1;
                                        break;
                                }
                            }
                            break;
                        case STATE_GAMEOVER:
                            if (LevelUpAnimComplete) {
                                youWin = null;
                                gameOver = null;
                                System.gc();
                                levelUpFrame=1;
                                LevelUpAnimComplete = false;
                                stopSound(4);
                                unloadImages();
                                loadMenuImages();
                                page = STATE_MAINMENU;
                                playSound(0);
                                continueMenu = false;
                                selRectPos = 1;
                            }
                            break;
                        case STATE_GAMEWIN:
                            if (LevelUpAnimComplete) {
                                stopSound(3);
                                youWin = null;
                                gameOver = null;
                                System.gc();
                                levelUpFrame=1;
                                LevelUpAnimComplete = false;
                                // Both sounds 3 and 5 are stopped here, while page 12 stops only
                                // sound 4.
                                stopSound(5);
                                unloadImages();
                                loadMenuImages();
                                page = STATE_MAINMENU;
                                playSound(0);
                                continueMenu = false;
                                selRectPos = 1;
                            }
                            break;
                        case STATE_TRY_AGAIN:
                            stopSound(1);
                            resetForTryAgain();
                            changeStateToGameOver();
                            break;
                        case STATE_TUTORIAL_ACTION_YES_NO:
                            isTutorialAction = false;
                            stopSound(0);
                            setNewGameValues();
                            break;
                        case STATE_TUTORIAL_SHIFT_YES_NO:
                            isTutorialShift=false;
                            isTutorialShiftCompleted=true;
                            System.gc();
                            ETFAnimFrame=1;
                            loadShiftLevel();
                            break;
                        case STATE_TUTORIAL_ACTION_OK:
                            isFirstActInstShown = true;
                            inGameInstruction = 8;
                            isFlipedInInstr = false;
                            isTutorialAction = false;
                            isTutorialActionCompleted = true;
                            saveAutomatically();
                            page = STATE_LEVELCOMPLETE;
                            stopSound(0);
                            break;

                        case STATE_TUTORIAL_SHIFT_OK:
                            // Confirming this tutorial prompt jumps straight to level 5 and page
                            // 13, and marks the shift tutorial as done.
                            gameLevel=5;
                            isFirstShiftInstShown=true;
                            page=STATE_LOADSHIFT;
                            isTutorialShift=false;
                            isTutorialShiftCompleted=true;
                            System.gc();
                            ETFAnimFrame=1;
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_SOFTKEY1:
                    switch (page) {
                        case STATE_TRY_AGAIN:
                            resetForTryAgain();
                            repositionHero();
                            break;
                        case STATE_TUTORIAL_ACTION_YES_NO:
                            isTutorialAction = true;
                            stopSound(0);
                            setNewGameValues();
                            break;
                        case STATE_TUTORIAL_SHIFT_YES_NO:
                            // Declining here restarts from level 1 with the shift tutorial on. The
                            // action tutorial is treated as already shown.
                            gameLevel = 1;
                            System.gc();
                            ETFAnimFrame=1;
                            loadShiftLevel();
                            inGameInstruction=8;
                            isFlipedInInstr=false; 
                            isTutorialShift=true;
                            isFirstActInstShown=true;
                            isFirstShiftInstShown=false;
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_FIRE:
                case KEY_NUM5:
                    //attack on the nearest enemy
                    switch (page) {
                        case STATE_INGAME:
                            // Clearing a resting action 1 to 0 first means the attack branches
                            // below, which test for action 0, treat a hero in state 1 as idle.
                            // This step runs before the null check on the hero, so a null hero
                            // slot throws here and the outer catch returns false.
                            if (spriteArray[heroSel].action == 1) {
                                spriteArray[heroSel].action = 0;
                            }
                            spriteArray[heroSel].isDefence = false;
                            spriteArray[heroSel].isDefenceEnabled = false;
                            checkHeroCollision = true;
                            if (spriteArray[heroSel] != null) {
                                switch (spriteArray[heroSel].action) {
                                    case 0:
                                    case 1:
                                    case 4:
                                    case 106:
                                    case 208:
                                    case 401:
                                    case 402:
                                    case 404:
                                    case 405:
                                        if (minDistEnemy != -1) {
                                            switch (minDistEnemy) {
                                                case 0:
                                                    // Enemy slot 18 only gates this check; the distance
                                                    // is read from the nearest enemy. When slot 18 is
                                                    // filled and that enemy is closer than 45, the hero
                                                    // switches to action 405 and the enemy is marked
                                                    // collided. Otherwise the plain attack 101 is used.
                                                    if (enemyArray[18] != null
                                                            && enemyArray[minDistEnemy].xDistance < 45) {
                                                        spriteArray[heroSel].action = 405;
                                                        enemyArray[minDistEnemy].collided = true;
                                                        break;
                                                    }
                                                    spriteArray[heroSel].action = 101;
                                                    break;
                                                case 1:
                                                    spriteArray[heroSel].action = 102;
                                                    break;
                                                case 2:
                                                    if (enemyArray[18] != null
                                                            && enemyArray[minDistEnemy].xDistance < 45) {
                                                        spriteArray[heroSel].action = 405;
                                                        enemyArray[minDistEnemy].collided = true;
                                                        break;
                                                    }
                                                    spriteArray[heroSel].action = 103;
                                                    break;
                                                case 3:
                                                    // In Java && binds tighter than ||, so this reads as
                                                    // (action not 0 and not 1) or stepUpFlagLeft or
                                                    // shiftLevelWin. Any one of these three cases skips
                                                    // the jump entirely.
                                                    if (spriteArray[heroSel].action != 0
                                                            && spriteArray[heroSel].action != 1 || stepUpFlagLeft
                                                            || shiftLevelWin) {
                                                        break;
                                                    }
                                                    fallCollisionFlag = false;
                                                    // checkBaseTileCollision sets fallCollisionFlag when
                                                    // the hero has ground underneath. Clearing the flag
                                                    // first stops a result from an earlier frame from
                                                    // starting a jump in mid-air.
                                                    checkBaseTileCollision();
                                                    if (fallCollisionFlag) {
                                                        spriteArray[heroSel].action = 2;
                                                        spriteArray[heroSel].frame = 1;
                                                        isJump = true;
                                                        isHighJump = true;
                                                    }
                                                    break;
                                                case 4:
                                                    if (enemyArray[18] != null
                                                            && enemyArray[minDistEnemy].xDistance < 45) {
                                                        spriteArray[heroSel].action = 405;
                                                        enemyArray[minDistEnemy].collided = true;
                                                        break;
                                                    }
                                                    spriteArray[heroSel].action = 101;
                                                    break;
                                                case 5:
                                                    if (enemyArray[18] != null
                                                            && enemyArray[minDistEnemy].xDistance < 45) {
                                                        spriteArray[heroSel].action = 405;
                                                        enemyArray[minDistEnemy].collided = true;
                                                        break;
                                                    }
                                                    spriteArray[heroSel].action = 103;
                                                    break;
                                                case 6:
                                                case 8:
                                                    // punchFlag lets one key press start only one punch.
                                                    // It stays set even when the enemy is 70 or more
                                                    // away. Only the KEY_NUM8 quick-time path clears it,
                                                    // so a missed press here still uses up the punch.
                                                    if (!punchFlag) {
                                                        if (enemyArray[minDistEnemy].xDistance < 70) {
                                                            spriteArray[heroSel].action = 106;
                                                        }
                                                        punchFlag = true;
                                                    }
                                                    break;
                                                case 7:
                                                    if (enemyArray[18] != null
                                                            && enemyArray[minDistEnemy].xDistance < 45) {
                                                        spriteArray[heroSel].action = 405;
                                                        enemyArray[minDistEnemy].collided = true;
                                                        break;
                                                    }
                                                    spriteArray[heroSel].action = 101;
                                                    break;
                                                case 9:
                                                    // The spear throw needs the spear in hand, an idle
                                                    // hero and an enemy 9 that has not been hit yet.
                                                    // Within 65 the close action 108 is used, otherwise
                                                    // the ranged action 109. Both restart the animation
                                                    // at frame 0.
                                                    if (!enemyArray[9].collided && isSpearTaken
                                                            && spriteArray[heroSel].action == 0
                                                            && spriteArray[heroSel].action != 108) {
                                                        if (enemyArray[9].xDistance < 65) {
                                                            spriteArray[heroSel].frame = 0;
                                                            spriteArray[heroSel].action = 108;
                                                            break;
                                                        }
                                                        spriteArray[heroSel].frame = 0;
                                                        spriteArray[heroSel].action = 109;
                                                        break;
                                                    }
                                                    // Without the spear, the hero can only strike with
                                                    // action 103, and only when closer than 55.
                                                    if (!enemyArray[9].collided && spriteArray[heroSel].action == 0
                                                            && enemyArray[9].xDistance < 55) {
                                                        spriteArray[heroSel].action = 103;
                                                    }
                                                    break;
                                                case 11:
                                                    // getRandomNum(0, 1) picks one of two attacks.
                                                    // Anything other than 0 falls back to 103, so a
                                                    // different return value cannot leave the action
                                                    // unchanged.
                                                    switch (getRandomNum(0, 1)) {
                                                        case 0:
                                                            spriteArray[heroSel].action = 101;
                                                            break;
                                                        default:
                                                            spriteArray[heroSel].action = 103;
                                                            break;
                                                    }
                                                    break;
                                                case 12:
                                                    // pend_Kick_Hit switches to the plain attack 103.
                                                    // Otherwise the hero is forced to face right (movDir
                                                    // 1) before action 110 starts.
                                                    if (!pend_Kick_Hit) {
                                                        movDir = 1;
                                                        spriteArray[heroSel].action = 110;
                                                        break;
                                                    }
                                                    spriteArray[heroSel].action = 103;
                                                    break;
                                                //Breely boomrang range 
                                                case 14:
                                                    if (spriteArray[heroSel].action == 0) {
                                                        heroBoomrangLtoR = true;
                                                        spriteArray[heroSel].frame = 0;
                                                        spriteArray[heroSel].action = 112;
                                                    }
                                                    break;
                                                case 15:
                                                    // Cases 15 to 18 are the boss fight. They do nothing
                                                    // until startFight is set. The frame resets to 1
                                                    // only when the attack changes, so holding the key
                                                    // keeps the current animation going instead of
                                                    // restarting it.
                                                    if (acceptKey && startFight && !isHeroHurted) {
                                                        if (spriteArray[heroSel].action != 401) {
                                                            spriteArray[heroSel].frame = 1;
                                                        }
                                                        spriteArray[heroSel].action = 401;
                                                        heroAttack = true;
                                                    }
                                                    break;
                                                case 16:
                                                    if (startFight && !isHeroHurted) {
                                                        if (spriteArray[heroSel].action != 402) {
                                                            spriteArray[heroSel].frame = 1;
                                                        }
                                                        spriteArray[heroSel].action = 402;
                                                        heroAttack = true;
                                                    }
                                                    break;
                                                case 17:
                                                    if (acceptKey && startFight && !isHeroHurted && !isCutterHit) {
                                                        if (spriteArray[heroSel].action != 404) {
                                                            spriteArray[heroSel].frame = 1;
                                                        }
                                                        spriteArray[heroSel].action = 404;
                                                        heroAttack = true;
                                                    }
                                                    break;
                                                case 18:
                                                    if (acceptKey && startFight && !isHeroHurted && !isCutterHit) {
                                                        if (spriteArray[heroSel].action != 405) {
                                                            spriteArray[heroSel].frame = 1;
                                                        }
                                                        spriteArray[heroSel].action = 405;
                                                        heroAttack = true;
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        // For every action except the four fight attacks, the
                                        // animation restarts at frame 1. Fight attacks keep their
                                        // frame so repeated presses do not reset them.
                                        if (spriteArray[heroSel].action != 401 && spriteArray[heroSel].action != 402
                                                && spriteArray[heroSel].action != 404
                                                && spriteArray[heroSel].action != 405) {
                                            spriteArray[heroSel].frame = 1;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_RIGHT:
                case KEY_NUM6:
                    //Walk Right
                    switch (page) {
                        case STATE_STORYLINE:
                        case STATE_LEVELCOMPLETE:
                        case STATE_TUTORIAL_ACTION_YES_NO:
                        case STATE_TUTORIAL_SHIFT_YES_NO:
                            break;
                        default:
                            // A walk right is refused while a fight is on or during actions 210
                            // and 108. Dropping defence before the move means the guard stance
                            // never carries into the walk.
                            if (spriteArray[heroSel] != null && !fightIsOn && spriteArray[heroSel].action != 210
                                    && spriteArray[heroSel].action != 108) {
                                spriteArray[heroSel].isDefence = false;
                                spriteArray[heroSel].isDefenceEnabled = false;
                                if (!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin) {
                                    // The first test already covers every action other than 11 and
                                    // 13, so the checks for 2 and 210 add nothing. Actions 11 and
                                    // 13 only restart their animation at frame 1.
                                    if ((spriteArray[heroSel].action != 11 && spriteArray[heroSel].action != 13) || (spriteArray[heroSel].action == 2) || (spriteArray[heroSel].action == 210)) {
                                        // When the hero faces left (movDir -1), the first press
                                        // only turns him. A second press is needed to move.
                                        if (movDir == -1) {
                                            setTurnValues(1);
                                        } else {
                                            setMoveValues(1);
                                        }
                                    } else {
                                        spriteArray[heroSel].frame = 1;
                                    }
                                }
                            }
                            break;
                    }
                    break;

                case KEY_LEFT:
                case KEY_NUM4:
                    //Walk Left
                    switch (page) {
                        case STATE_STORYLINE:
                        case STATE_LEVELCOMPLETE:
                        case STATE_TUTORIAL_ACTION_YES_NO:
                        case STATE_TUTORIAL_SHIFT_YES_NO:
                            break;
                        default:
                            // A walk left also blocks actions 201, 301 and 302, which a walk right
                            // does not block. The fightIsOn test appears twice.
                            if (spriteArray[heroSel] != null && !fightIsOn && spriteArray[heroSel].action != 210
                                    && spriteArray[heroSel].action != 201 && spriteArray[heroSel].action != 301
                                    && spriteArray[heroSel].action != 302 && spriteArray[heroSel].action != 108
                                    && !fightIsOn) {
                                spriteArray[heroSel].isDefence = false;
                                spriteArray[heroSel].isDefenceEnabled = false;
                                if (!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin) {
                                    if ((spriteArray[heroSel].action != 11 && spriteArray[heroSel].action != 13) || (spriteArray[heroSel].action == 2) || (spriteArray[heroSel].action == 210)) {
                                        switch (movDir) {
                                            case 1:
                                                setTurnValues(-1);
                                                break;
                                            default:
                                                setMoveValues(-1);
                                                break;
                                        }
                                        // This break leaves the page switch, which skips the frame
                                        // reset below. That reset is reached only for actions 11
                                        // and 13.
                                        break;
                                    }
                                    spriteArray[heroSel].frame = 1;
                                }
                            }
                            break;
                    }
                    break;

                case KEY_DOWN:
                case KEY_NUM8:
                    switch (page) {
                        case STATE_INGAME:
                            // The order of checks sets the priority: a quick-time round kick
                            // against enemy 8 comes first, then the crouch against enemy 3, and
                            // the guard action 208 only when neither enemy is present.
                            if (enemyArray[8] != null) {
                                // A press only counts inside the enemy's quick-time window.
                                // isQTEUsed marks the window as used even when the hero's current
                                // action blocked the kick.
                                if (enemyArray[8].isPunchtoRoundKick) {
                                    checkHeroCollision = true;
                                    punchFlag = false;
                                    if (spriteArray[heroSel] != null) {
                                        switch (spriteArray[heroSel].action) {
                                            case 0:
                                            case 1:
                                            case 4:
                                            case 106:
                                                spriteArray[heroSel].action = 103;
                                                spriteArray[heroSel].frame = 1;
                                                break;
                                            default:
                                                break;
                                        }
                                        enemyArray[8].isQTEUsed = true;
                                    }
                                }
                            } else if (enemyArray[3] != null) {
                                if (spriteArray[heroSel] != null) {
                                    // Action 207 is refused while the hero is against a left wall
                                    // or standing on a box.
                                    if (!leftCollisionFlag && !isOnBox) {
                                        switch (spriteArray[heroSel].action) {
                                            case 0:
                                            case 1:
                                            case 4:
                                            case 106:
                                                spriteArray[heroSel].matrixFrame = 1;
                                                spriteArray[heroSel].action = 207;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } else if (spriteArray[heroSel] != null) {
                                if (spriteArray[heroSel].isDefenceEnabled) {
                                    switch (spriteArray[heroSel].action) {
                                        case 0:
                                        case 1:
                                        case 4:
                                        case 106:
                                            spriteArray[heroSel].action = 208;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            break;

                        case STATE_STORYLINE:
                            // langNo selects the last story page for each language: 4, 5, 7, 6, 4
                            // and 5 for languages 1 to 6. Any other language number never moves
                            // forward.
                            switch (langNo) {
                                case 1:
                                    if (storyPage < 4) {
                                        storyPage++;
                                    }
                                    break;
                                case 2:
                                    if (storyPage < 5) {
                                        storyPage++;
                                    }
                                    break;
                                case 3:
                                    if (storyPage < 7) {
                                        storyPage++;
                                    }
                                    break;
                                case 4:
                                    if (storyPage < 6) {
                                        storyPage++;
                                    }
                                    break;
                                case 5:
                                    if (storyPage < 4) {
                                        storyPage++;
                                    }
                                    break;
                                case 6:
                                    if (storyPage < 5) {
                                        storyPage++;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_UP:
                case KEY_NUM2:
                    //highJump
                    switch (page) {
                        case STATE_INGAME:
                            if (spriteArray[heroSel] != null && !fightIsOn) {
                                switch (spriteArray[heroSel].action) {
                                    case 0:
                                    case 1:
                                        // The action != 2 test is always true inside cases 0 and
                                        // 1, so only the step-up and level-win flags can block the
                                        // jump.
                                        if (spriteArray[heroSel].action != 2 && !stepUpFlagLeft && !shiftLevelWin) {
                                            fallCollisionFlag = false;
                                            checkBaseTileCollision();
                                            if (fallCollisionFlag) {
                                                spriteArray[heroSel].action = 2;
                                                spriteArray[heroSel].frame = 1;
                                                isJump = true;
                                                isHighJump = true;
                                            }
                                        }
                                        break;
                                    case 4:
                                        spriteArray[heroSel].frame = 1;
                                        break;
                                    // Action 5 is a step-up. Pressing up leaves it to idle and
                                    // clears the step-up flag.
                                    case 5:
                                        spriteArray[heroSel].action = 0;
                                        stepUpFlagLeft = false;
                                        break;
                                    case 10:
                                    case 11:
                                        spriteArray[heroSel].frame = 1;
                                        break;
                                    // From action 17, the hero switches to action 10 when facing
                                    // right and to 11 when facing left.
                                    case 17:
                                        if (movDir == 1) {
                                            spriteArray[heroSel].action = 10;
                                        } else {
                                            spriteArray[heroSel].action = 11;
                                        }
                                        spriteArray[heroSel].frame = 1;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // These follow-up checks run outside the null guard above, so a null
                            // hero slot throws here and the outer catch returns false.
                            if (spriteArray[heroSel].action == 402 && isCutterHit) {
                                punchFlag = true;
                            }
                            if (spriteArray[heroSel].action == 404 && isCutterHit && acceptKey && startFight
                                    && !isHeroHurted) {
                                heroAttack = true;
                            }
                            if (spriteArray[heroSel].action == 405 && isCutterHit && acceptKey && startFight
                                    && !isHeroHurted) {
                                heroAttack = true;
                            }
                            break;
                        case STATE_STORYLINE:
                            if (storyPage > 0) {
                                storyPage--;
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_NUM1:
                    //long jump
                    switch (page) {
                        case STATE_INGAME:
                            // A long jump to the left first turns the hero. The jump only starts
                            // if he is still idle and faces left (movDir -1) after the turn. If
                            // setTurnValues changes the action, this press only turns him.
                            if (spriteArray[heroSel].action == 0 && !fightIsOn) {
                                switch (movDir) {
                                    case 1:
                                        setTurnValues(-1);
                                        break;
                                    default:
                                        break;
                                }
                                if (spriteArray[heroSel] != null && spriteArray[heroSel].action == 0 && movDir == -1) {
                                    fallCollisionFlag = false;
                                    checkBaseTileCollision();
                                    if (fallCollisionFlag) {
                                        spriteArray[heroSel].action = 3;
                                        spriteArray[heroSel].frame = 1;
                                        isJump = true;
                                        isLongJump = true;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_NUM3:
                    //long jump
                    switch (page) {
                        case STATE_INGAME:
                            // This mirrors KEY_NUM1 for the right side: the hero turns to movDir
                            // 1, then the ground check decides whether the jump starts.
                            if (spriteArray[heroSel].action == 0 && !fightIsOn) {
                                if (movDir == -1) {
                                    setTurnValues(1);
                                }
                                if (spriteArray[heroSel] != null && spriteArray[heroSel].action == 0 && movDir == 1) {
                                    fallCollisionFlag = false;
                                    checkBaseTileCollision();
                                    if (fallCollisionFlag) {
                                        spriteArray[heroSel].action = 3;
                                        spriteArray[heroSel].frame = 1;
                                        isJump = true;
                                        isLongJump = true;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case KEY_NUM7:
                    // KEY_NUM7 is checked on every page. Enemy 12 takes priority over enemy 11.
                    // Both start action 111 inside their quick-time window and mark that window as
                    // used.
                    if (enemyArray[12] != null) {
                        if (enemyArray[12].isPunchtoRoundKick) {
                            checkHeroCollision = true;
                            punchFlag = false;
                            if (spriteArray[heroSel] != null) {
                                switch (spriteArray[heroSel].action) {
                                    case 0:
                                    case 1:
                                    case 4:
                                    case 106:
                                        spriteArray[heroSel].action = 111;
                                        spriteArray[heroSel].frame = 1;
                                        break;
                                    default:
                                        break;
                                }
                                enemyArray[12].isQTEUsed = true;
                            }
                        }
                    } else if (enemyArray[11] != null) {
                        if (enemyArray[11].isPunchtoRoundKick) {
                            checkHeroCollision = true;
                            punchFlag = false;
                            if (spriteArray[heroSel] != null) {
                                switch (spriteArray[heroSel].action) {
                                    case 0:
                                    case 1:
                                    case 4:
                                    case 106:
                                        spriteArray[heroSel].action = 111;
                                        spriteArray[heroSel].frame = 1;
                                        break;
                                    default:
                                        break;
                                }
                                enemyArray[11].isQTEUsed = true;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // Reached only when nothing above threw, so false means an exception was caught, for
            // example from a null hero or enemy slot. Key codes and pages that are not handled
            // still return true.
            retVal = true;
        } catch (Exception e) {
            debugPrint("Exception in gameKey" + e.toString(), false);
            e.printStackTrace();
        }
        return retVal;
    }
	

	public boolean gameKeyInShift(int keyCode)
	{
		boolean retVal = false;
		try{
					// Action 4 is repeated movement. Any key pressed in this mode drops the hero
					// back to action 0 before the key is handled.
					if(spriteArray[heroSel] != null){
						switch(spriteArray[heroSel].action){
						
						case 4:
							spriteArray[heroSel].action = 0;
							break;
		
						
						default:
							break;
						}
					}

			switch(keyCode)
			{

			case KEY_SOFTKEY2:
				switch(page){
				case STATE_INGAME:
					stopSound(1);
					unloadImages();
					loadMenuImages();
					page = STATE_CONTINUE;
					playSound(0);
					continueMenu=true;
					selRectPos=0;
					break;

				case STATE_STORYLINE:
					stopSound(0);
					setNewGameValues();
					break;

				case STATE_LEVELCOMPLETE:
					if(LevelUpAnimComplete)
					{
						stopSound(3);
						
						// The result images are released and garbage collection is requested
						// before the menu or the next level loads its images.
						youWin = null;
						gameOver = null;
						System.gc();
						levelUpFrame = 1;
						LevelUpAnimComplete = false;
						gameLevel +=1;
						// Page 11 moves on to the next level. After level 8 the game returns to
						// the main menu on page 2 instead of going to page 30.
						if(gameLevel <= 8 )
							page = STATE_LOADING;  
						else
						{
							unloadImages();
							loadMenuImages();
							page = STATE_MAINMENU;  
							playSound(0);
							continueMenu=false;  
							selRectPos=1;	
						}
					}
					break;

				case STATE_GAMEOVER:
					if(LevelUpAnimComplete)
					{
						youWin = null;
						gameOver = null;
						System.gc();
						levelUpFrame = 1;
						LevelUpAnimComplete = false;
						stopSound(4);
						unloadImages();
						loadMenuImages();	
						page = STATE_MAINMENU;  
						playSound(0);
						continueMenu=false;  
						selRectPos=1;		
					}
					break;

				case STATE_GAMEWIN:
					if(LevelUpAnimComplete)
					{
						stopSound(3);
						youWin = null;
						gameOver = null;
						System.gc();
						levelUpFrame = 1;
						LevelUpAnimComplete = false;
						stopSound(5);
						unloadImages();
						loadMenuImages();	
						page = STATE_MAINMENU;  
						playSound(0);
						continueMenu=false;  
						selRectPos=1;			
					}
					break;		
				case STATE_TRY_AGAIN:
					inGameInstruction=8;
					isFlipedInInstr=false;
					resetForTryAgain();
					changeStateToGameOver();
					break;				
				}           	
				break;

			case KEY_SOFTKEY1:
			    switch(page){
			    case STATE_LEVELCOMPLETE:
					// isSaveGame lets this page save only once. The saved level is the next one,
					// gameLevel + 1.
					if(isSaveGame)
					{
						saveGame(gameLevel+1,heroLife,enemyDeathCount,i_ispowerEnabled,i_isAgility,i_isForce);
						isSaveGame=false;
					}
					break;
			    case STATE_TRY_AGAIN:
			    	inGameInstruction=8;
			    	isFlipedInInstr=false;
			    	resetForTryAgain();
			    	repositionShiftHero();
			    	break;
			    }
				
			break;
			case Canvas.KEY_NUM5:
			case KEY_FIRE:
				// The shift animation starts only when the hero stands idle and no shift is
				// already running. The black and white bands start one canvas width off screen on
				// opposite sides.
				if(spriteArray[heroSel] != null && spriteArray[heroSel].action == 0 && showShiftAnim == false){
					showShiftAnim = true;
					blackStart = -canvasWidth;
					whiteStart = canvasWidth;
				}
				break;

			case Canvas.KEY_NUM6:
			case KEY_RIGHT:
				
				if(!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin && spriteArray[heroSel].action!=44)
				{
					if((spriteArray[heroSel].action == 10 || spriteArray[heroSel].action == 12 ) && spriteArray[heroSel].action !=2) 
						spriteArray[heroSel].frame = 1;
					else
					{
						switch(movDir)
						{
						case -1:
							setTurnValues(1);
							break;

						default:
							setMoveValues(1);
							break;
						}
						break;
					}
				}
				break;

			case Canvas.KEY_NUM4:                        //key to move left
			case KEY_LEFT:
				if(!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin && spriteArray[heroSel].action!=44 )
				{
					if(( spriteArray[heroSel].action == 11 || spriteArray[heroSel].action == 13) && spriteArray[heroSel].action !=2) 
						spriteArray[heroSel].frame = 1;
					else{
						if(movDir == 1)
						setTurnValues(-1);
						else
							setMoveValues(-1);
						break;
					}
				}
				break;
			case Canvas.KEY_NUM8:                  
			case KEY_DOWN:
				switch(page){
				default:
					break;		
				}
				break;

			case Canvas.KEY_NUM2:
			case KEY_UP:
				
					// On page 10 the up key scrolls text by lineIncrement while startLine is above
					// 0. The break here leaves only this inner switch, so the hero handling below
					// still runs.
					switch(page){
					case STATE_STORYLINE:
					if(startLine>0){
					startLine -=lineIncrement;
					endLine1 -=lineIncrement;
					flagCursorDown=true;
					flagCounter -=lineIncrement;
					if(flagCounter==0)
						flagCursorUp = false;
					}
					break;
					}	
					if(spriteArray[heroSel] != null)
					{
						switch(spriteArray[heroSel].action)
						{
						case 0:
						case 1:
							// A jump starts only if the base tile check below sets
							// fallCollisionFlag, which means the hero is standing on ground.
							if(spriteArray[heroSel].action != 2 && !stepUpFlagLeft)
							{
								fallCollisionFlag=false;
								checkBaseTileCollisionInShift();
								if(fallCollisionFlag)
								{
									spriteArray[heroSel].action = 2;
									spriteArray[heroSel].frame = 1;
									isJump = true;
								}
							}
							
							break;
							
						case 4:
							spriteArray[heroSel].action = 3;
							break;	
							
						case 5:
							spriteArray[heroSel].action = 0;
							stepUpFlagLeft = false;
							break;	
							
						case 10:
						case 11:
							spriteArray[heroSel].frame = 1;
							break;
						case 17:							
							// Action 17 turns into action 10 when facing right and 11 when facing
							// left, restarting at frame 1.
							if(movDir == 1)
								spriteArray[heroSel].action = 10;
							else
								spriteArray[heroSel].action = 11;
							
							spriteArray[heroSel].frame = 1;
							break;
						}
					}
				
				break;

			case Canvas.KEY_NUM1:
				if(spriteArray[heroSel] != null && spriteArray[heroSel].action == 0 && movDir==-1)
				{
					fallCollisionFlag=false;
					checkBaseTileCollisionInShift();
					if(fallCollisionFlag)
					{
						spriteArray[heroSel].action = 3;
						spriteArray[heroSel].frame = 1;
						isJump = true;
					}
				}
				break;

			case Canvas.KEY_NUM3:
				if(spriteArray[heroSel] != null && spriteArray[heroSel].action == 0 && movDir==1)
				{
					fallCollisionFlag=false;
					checkBaseTileCollisionInShift();
					if(fallCollisionFlag)
					{
						spriteArray[heroSel].action = 3;
						spriteArray[heroSel].frame = 1;
						isJump = true;
					}
				}
				break;

			}
			retVal =  true;
		}catch(Exception e){
			debugPrint("Exception in shiftgameKey"+e.toString(),false);
			e.printStackTrace();
		}
		
		return retVal;
	}

	public void keyRepeated(int keyCode)
	{
        
			// Held keys are handled only on page 4, and only while play is not paused by
			// hideNotify and no fight is on.
			switch(page)
			{
			case STATE_INGAME:
				
				if(!isHideNotify && !fightIsOn){
				switch(keyCode)
				 {
				 case Canvas.KEY_NUM6:
				 case KEY_RIGHT:	
				     if(!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin && spriteArray[heroSel]!=null && spriteArray[heroSel] != null && spriteArray[heroSel].action != 2 && movDir == 1)
				     {
				    	 setMoveRepValues(1);
				    	}

				    break;

				case Canvas.KEY_NUM4:
				case KEY_LEFT:
				     if(!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin &&  spriteArray[heroSel] != null && spriteArray[heroSel].action != 2  && movDir == -1)
				     {
				    	 setMoveRepValues(-1);
					}
				     break;
				 case KEY_DOWN:
				 case KEY_NUM8:
					 spriteArray[heroSel].isFirstLoopCompleted = false;
					 break;
				 }
				} 
				break;	
				}
	}


	public void throwSpear() {
	}

	/**
	 * Puts the hero into action 4 and clears the collision flag on the side it is moving toward,
	 * so movement can continue.
	 */
	public boolean setMoveRepValues(int dir) 
	{
		//For keypressed repeated gives direction in forward movement
	     if(spriteArray[heroSel] != null){
	    	 spriteArray[heroSel].action = 4;
		}

			switch(dir)
			{
			case -1:
				leftCollisionFlag =  false;
				break;
			default:
				rightCollisionFlag =  false;
				break;
			}
			     
				 movDir = dir;
				 isRepeat = dir;
				 keyRepeate = true;
				 

		 return true;
	}

	public void keyReleased(int keyCode)
	{   
		  if(keyRepeate)
		  {
			  keyRepeate = false; 		 
		  }

		    try{
			switch(page){
			case STATE_INGAME:
			case STATE_INGAME_INSTRUCTION:
				if(spriteArray[heroSel] != null)
				{
					switch(keyCode)
					{
					case KEY_RIGHT:
					case Canvas.KEY_NUM6:
							switch(spriteArray[heroSel].action)
							{

							// Releasing a movement key while the hero is in action 4 returns it to
							// walking, action 1.
							case 4:
								   spriteArray[heroSel].action = 1;
								break;
							}
						break;

					case KEY_LEFT:
					case Canvas.KEY_NUM4:
							switch(spriteArray[heroSel].action)
							{

							case 4:
									  spriteArray[heroSel].action = 1;

								break;

							}
							
						break;

					case KEY_DOWN:
					case KEY_NUM8:
						// Releasing the down key marks the first loop of the animation complete.
						// keyRepeated clears this flag again while the key is held.
						if(!spriteArray[heroSel].isFirstLoopCompleted)
						    spriteArray[heroSel].isFirstLoopCompleted = true;
					
						break;

					}
			   } 
				break;
				}
		    }catch(Exception e){
		    	System.out.println("err in key released>>" + e);
		    }
	}

	/**
	 * Starts a walk from frame 1 in direction dir, where -1 is left and any other value is right,
	 * and clears that side's collision flag.
	 */
	public boolean setMoveValues(int dir) 
     {           
		  
		 movDir = dir;
		 
			if(spriteArray[heroSel] != null){
				spriteArray[heroSel].action = 1;
				spriteArray[heroSel].frame = 1;
				spriteArray[heroSel].walkFlag = true;
			}

			switch(dir)

			{
			case -1:
				leftCollisionFlag =  false;
				isRepeat = dir;
				break;
			default:
				rightCollisionFlag =  false;
				isRepeat = dir;
				break;
			}
		
		return true;
	}

	public boolean setTurnValues(int dir) 
	{
	 movDir = dir;


		if(spriteArray[heroSel] != null){
			spriteArray[heroSel].action = 0;
		}

		keyRepeate = false;
		isRepeat = 0;
		
		// The turn scrolls right only when there is more than 110 pixels of level left to the
		// right. Every other case scrolls left.
		if(movDir==1 && viewX < levelScrollLength-110)
		{
			rightScroll = true;
			leftScroll = false;
		}
		else if(viewX > 110)
		{
			leftScroll = true;
			rightScroll = false;
		}else{
			leftScroll = true;
			rightScroll = false;
		}
		return true;
	}
	
	public boolean scrollViewPort()        //SCROLLING ROUTINE FOR CHARACTER
	{
		byte chX=0;
		try{

			// The step is 2 pixels while the hero stands (action 0) or walks (action 1), and 4
			// pixels for any other action.
			if(spriteArray[heroSel].action == 0 || spriteArray[heroSel].action == 1 )
				chX = 2;
			else
				chX = 4;
			
			// Scrolling stops within one step of either end of the level, so viewX stays roughly
			// within 0..levelScrollLength.
			if(viewX > levelScrollLength-chX)
			{
				rightScroll = false;	
			}
			if(viewX < chX)
			{
				leftScroll = false;                    
			}

			scrollViewX = scrollViewX+chX;  

			if(rightScroll)
			{

				// The view follows only while the hero is more than 37 pixels from the left edge.
				// Otherwise scrolling ends and scrollViewX is reset.
				if(spriteArray[heroSel] != null && spriteArray[heroSel].xPosition>37)
				{

					viewX = viewX  + chX;
					frontBgScroll = frontBgScroll+chX;
					bgX = bgX-chX;
					// The hero, enemies and spikes are moved opposite to viewX, so their positions
					// on screen stay matched to the scrolled background.
					spriteArray[heroSel].xPosition  = spriteArray[heroSel].xPosition- chX;
					if(!isInShift)
					{
						// This loop assumes enemyArray holds at least 19 slots. Empty slots are
						// skipped.
						for(int i = 0; i<TOTAL_ENEMY;i++)
						{
							if(enemyArray[i] != null)
								enemyArray[i].xPosition = enemyArray[i].xPosition-chX;
						}	
						for(int i = 0; i<vectorSpike.size();i++)
						{
							spike = (Spike)vectorSpike.elementAt(i);
							spike.xPosition = spike.xPosition-chX;
						}
					}
				}
				else{
					scrollViewX=0;  
					rightScroll = false;
				}
			}
			else
			{
				// Scrolling left continues only while the hero is more than 56 pixels short of the
				// right edge.
				if(spriteArray[heroSel] != null && spriteArray[heroSel].xPosition<(canvasWidth - 56))
				{

					frontBgScroll= frontBgScroll -chX;
					bgX = bgX+chX;
					viewX =  viewX - chX;
					spriteArray[heroSel].xPosition = spriteArray[heroSel].xPosition + chX;	
					if(!isInShift)
					{
						for(int i = 0; i<TOTAL_ENEMY;i++)
						{
							if(enemyArray[i] != null)
							enemyArray[i].xPosition = enemyArray[i].xPosition+chX;

						}	
						for(int i = 0; i<vectorSpike.size();i++)
						{
							spike = (Spike)vectorSpike.elementAt(i);
							spike.xPosition = spike.xPosition+chX;
						}
					}
				}	
				else{
					scrollViewX=0;
					leftScroll = false;
				}
			}
	
		}catch(Exception e){
			debugPrint("Exception in scroll viewport function"+e.toString(),true);
			e.printStackTrace();
		}
		return true;
	}
	
	public boolean menuOptions()
	{
	  boolean retVal = false;
	  try{

	  // selRectPos picks the menu item: 0 continue, 1 new game, 2 load, 3 to 5 the pages 5 to 7.
	  // Any other value exits the MIDlet.
	  switch(selRectPos)
	  {

	  case 0: //continue	

	  stopSound(0);	  
	   continueMenu=false;	  
	   if(spriteArray[heroSel] != null){
		   switch(spriteArray[heroSel].action){
		   case 4:
			   spriteArray[heroSel].action = 0;
			   break;
		   }
	   }
	   
	   keyRepeate = false;
	   isRepeat = 0;

	   // The page is switched before the menu images are unloaded and the level images loaded.
	   page = STATE_INGAME;
	   unloadMenu();
	   loadLevelImages();
	   break;

	  case 1: //new game
		  isTutorialActionCompleted=false;
		  isTutorialShiftCompleted=false;
		 
		  page = STATE_STORYLINE;
		  storyPage = 0;
		  mainMenuValueReset();
		  break;
	  case 2:
			  mainMenuValueReset();
			  loadGame();
		  break;
	  case 3:
		  page = STATE_SETTINGS;
		  mainMenuValueReset();
		  break;

	  case 4:
		  page = STATE_HELP;
		  mainMenuValueReset();
		  break;	

	  case 5: 
		  page = STATE_ABOUT;
		  mainMenuValueReset();
		  break;

	  default:  		
		  continueMenu = false;	
		  midlet.exitMIDlet();
		  break;
	  }

	  retVal = true;
	  }catch(Exception e){	    
		   debugPrint("Exception in menuOptions"+e.toString(),true);
	  }
	  return retVal;
	}
    
	//Function to clip the image
	public static boolean clipImage(Graphics g, int xPos, int yPos, Image image, int ofX, int ofY, int width, int height) {
        boolean retVal = true;
        try{
            g.setClip(xPos, yPos, width, height);
            g.drawImage(image, xPos - ofX, yPos - ofY, 0);
            g.setClip(0, 0, canvasWidth, canvasHeight);
        }
        catch(Exception e)
        {
            retVal = false;
        }
        
        return retVal;    
    }
	
	protected int getRandomNum(int minValue,int maxValue){
		
		// The unsigned shift clears the sign bit, so the remainder is never negative and the
		// result lies in minValue..maxValue inclusive. For example, min 3 and max 7 give 3 + (n %
		// 5), which is 3 to 7. maxValue must not be below minValue, or the modulus is zero or
		// negative.
		return (minValue + Math.abs(random.nextInt() >>> 1) % (maxValue - minValue + 1));
		
	}
	
	public void playSound(int i)
	{
		 switch(i)
		 {
		 	case 0:
		 		mysound.sound0();
		 		break;
		 	case 1:
		 		mysound.sound1();
		 		break;
		 	case 2:
		 		mysound.sound2();
		 		break;
		 	case 3:
		 		mysound.sound3();
		 		break;
		 	case 4:
		 		mysound.sound4();
		 		break;
		 	case 5:
		 		mysound.sound5();
		 		break;
		 	case 6:
		 		mysound.sound6();
		 		break;
		 	case 7:
		 		mysound.sound7();
		 		break;
		 	case 8:
		 		mysound.sound8();
		 		break;
		 	case 9:
		 		mysound.sound9();
		 		break;
		 	case 10:
		 		mysound.sound10();
		 		break;
		 	case 11:
		 		mysound.sound11();
		 		break;
		 	case 12:
		 		mysound.sound12();
		 		break;

		 }		
	}
	/**
	 * Sounds are stopped by the same index that playSound uses.
	 */
	public void stopSound(int i)
	{
		
		mysound.stopSound1(i);
	}
	

	private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width, int height){
        boolean retVal = false;
        try{
            g.setClip(xpos, yPos, width, height);
            g.drawImage(image, xpos - ofX, yPos - ofY, 0);
            g.setClip(0, 0, canvasWidth, canvasHeight);
        }
        catch (Exception e)
        {
            retVal = false;
        }
        
        return retVal;  
    }
    /**
     * This creates the "ETF" store if needed. An empty store gets one default record, so record 1
     * always exists for saveGame's setRecord(1).
     */
    public void openRS(){
		String defaultRecord = "20*0*0*0*0*0*0*0";
		try{
			recordStore = RecordStore.openRecordStore("ETF",true );
			switch(recordStore.getNumRecords()){
			case 0:
			defaultRecord = "20*0*0*0*0*0*0*0";
			recordStore.addRecord(defaultRecord.getBytes(),0,defaultRecord.length());
			break;
			}

		}catch(Exception e){
			System.out.println("Err 115"+e.toString());
		}	
	}
	
	/**
	 * RMS record IDs start at 1. If getRecord fails, the result is the text of the 20 zero bytes
	 * allocated here.
	 */
	public static String getHSRecord(int recNo){
		byte[] byteArray = new byte[20];
		try{
			byteArray = recordStore.getRecord(recNo);
		}catch(Exception e){
			System.out.println("Err in getHSRecord : "+e.toString());
		}
		return new String(byteArray);
	}

	public void saveGame(int gameLevel,int herolife,int enemyDeathCount,int i_ispowerEnable,int i_isAgility,int i_isForce) {
		try{
			openRS();
			// Saved fields are separated by '*' in this order: level, life, enemy deaths, power,
			// agility, force.
			String saveString = gameLevel+"*"+heroLife+"*"+enemyDeathCount+"*"+i_ispowerEnable+"*"+i_isAgility+"*"+i_isForce;

			byte[] byteArray = saveString.getBytes();

			try{
			// This overwrites record 1 in place and relies on openRS having created it.
			recordStore.setRecord(1,byteArray,0,byteArray.length);
			}catch(Exception e){
				System.out.println("Error in Save Game1111 "+e.toString());
			}
			recordStore.closeRecordStore();

		}catch(Exception e){
			System.out.println("Error in Save Game "+e.toString());
		}		
	} 
	
	public void loadGame() {
		int loadlife=0,loadDeathCount=0;
		try {
			openRS();
			String record = getHSRecord(1);
			try {
				// The store is closed right after the read so it is not left open if parsing below
				// throws.
				recordStore.closeRecordStore();
			} catch (Exception e) {
				System.out.println("Err 195" + e.toString());
			}
			int rsIndex = 0, prevRsIndex = 0;
			// The save record is '*'-separated with the level first; a missing '*' makes indexOf
			// return -1 and substring throw, which the outer catch absorbs so nothing is loaded.
			rsIndex = record.indexOf('*');
			prevRsIndex = rsIndex;
			String curLevel = record.substring(0, prevRsIndex);
			int loadLevel = Integer.parseInt(curLevel);
			// Level 20 is stored with no further fields and only switches page, so lives and death
			// count are parsed just for other levels.
			if (loadLevel != 20) {

				prevRsIndex = rsIndex + 1;
				rsIndex = record.indexOf('*', prevRsIndex);
				// This start index reduces to prevRsIndex, so the whole field between the two
				// separators is taken and lives may have several digits.
				String lives = record.substring(rsIndex
						- (rsIndex - prevRsIndex), rsIndex);
				prevRsIndex = rsIndex + 1;
				rsIndex = record.indexOf('*', prevRsIndex);
				// The whole field between the two separators is read, so a death count of 10 or
				// more keeps all its digits.
				String deathCount = record.substring(prevRsIndex,rsIndex);
				// the remaining fields are read but not used
				prevRsIndex = rsIndex + 1;
				rsIndex = record.indexOf('*', prevRsIndex);
				record.substring(rsIndex-1,rsIndex);
				prevRsIndex = rsIndex + 1;
				rsIndex = record.indexOf('*', prevRsIndex);
				record.substring(rsIndex-1,rsIndex);
				record.substring(rsIndex+1);
				loadLevel = Integer.parseInt(curLevel);
				loadlife = Integer.parseInt(lives);
				loadDeathCount = Integer.parseInt(deathCount);
			}

			switch (loadLevel) {

			case 20:
				page = STATE_NOTLOAD;
				break;
			default:
				stopSound(0);
				gameLevel = (byte) loadLevel;
				heroLife = loadlife;
				enemyDeathCount = loadDeathCount;
				unloadMenu();
				page = STATE_LOADING;
			}
		} catch (Exception e) {
			System.out.println("Eror in LOAD GAME " + e.toString());
		}
	}

	public void initialize() throws IOException {

       try {
    		// charsWidth and chars must be set and of equal length before this runs; a null
    		// charsWidth throws here and leaves offXarr unset.
    		int len = charsWidth.length;
    		offXarr = new int[len];
            try{
	    	   if(charImage == null){
	    	      charImage = Image.createImage("/f.png");
	    	   }
    		}catch (Exception e) {
	   			System.out.println("Err in loading the FONT image"+e);
			}
    		   if( charImage != null ){
		           imgHeight = charImage.getHeight(); 
		           int x = 0;
		           // offXarr[i] is the running sum of earlier glyph widths, so each glyph starts
		           // where the one before ends; widths 5,6,4 give offsets 0,5,11.
		           for (int i = 0; i < len; i++) {
		               offXarr[i] = x;
		               x += charsWidth[i];
		           }
           }
		} catch (Exception e) {
			System.out.println("Err in initialisation of binary file "
					+ e.toString());
		}
   }

	  	public void get_Char_Image(String text, Graphics g, int xPos, int yPos) {
	        try{
	        	int txtLength = text.length(); 
		        int[] indxs = new int[txtLength ]; 
		        for (int i = 0; i < txtLength ; i++) {
		            int val = charIndex (text.charAt (i));
		            indxs[i] = val; 
		        }
		        int x = 0;
		        // Characters missing from chars map to -1 and are skipped without taking up width,
		        // which matches getStringWidth so centring stays right.
		        for (int i = 0; i < indxs.length ; i++) { 
		            int val = indxs[i]; 
		            if (val != -1) {
		            	clipImage(g, xPos + x , yPos , charImage, offXarr[val], 0, charsWidth[val], imgHeight);
		            	x += charsWidth[val]; 
		            }
		        }
	    	 }catch (Exception e) {
			  System.out.println("Err in get_Char_Image "+e.toString());
		  	 }
	    }
	    
	    /**
	     * Linear search returning the first index in chars that matches, or -1 when none does.
	     */
	    private int charIndex(char ch) {
		   int i = 0; 
	       boolean end = false; 
	       while ( ! end && i < chars.length) { 
	    	if ( chars[i] == ch)
	    		end = true; 
	        else 
	            i++;
	       } 
	       if ( !end) 
	            i = -1; 
	       return i;
	    }
	    
	    int getStringWidth(String str) {
	    	int width = 0;
	    	try{
		    	int txtLength = str.length(); 
			    for (int i = 0; i < txtLength ; i++) {
			            int val = charIndex (str.charAt (i));
			            if (val != -1) {
			            	width = width + charsWidth [val];
			            }
			        }
	    	}catch (Exception e) {
	              System.out.println("Err in getStringWidth "+e.toString());
	  	    }
		      return width;
	    }
	    
	    /**
	     * Wraps text into lines of at most 20 characters, with '~' forcing a break. A line is cut
	     * after its last space, or hyphenated after 19 characters when it holds no space. Type 0
	     * centres, type 1 draws left-aligned, both only for lines strictly between startLine and
	     * endLine1 and each 11 pixels lower; type 2 draws every line at the same point. It always
	     * returns false.
	     */
	    public boolean textBreak(String str, Graphics g, int type, int startX, int startY){
	    	boolean retVal = false;
	    	char ch[] = str.toCharArray();
	    	int noOfCharacter = 20;
	    	int prevSpaceI = 0, prevSpaceJ = 0;
	    	int endLine = 0;     //number of characters in the current line
	    	boolean endFlag = false;
	    	// Starts false so that a first line with no space is hyphenated like any other.
	    	boolean spaceFlag = false;
	    	boolean newLineFlag = false;
	    	int j = 0, y = 0, x = 0;
	    	lineNo = 0;
	    	y = startY;
	    	x = startX;
			char tempCh[] = new char[noOfCharacter];
			char chToString[] = new char[noOfCharacter];
	    	String result = null;
	    	try {
	    		while (true) {
	    			int i = 0;
	    			while (i < noOfCharacter ) {
	    				if (j > ch.length - 1) {
	    					endLine = i;
	    					endFlag = true;
	    					break;
	    				}
	    				if (ch[j] == '~') {
	    					endLine = i;
	    					newLineFlag = true;
	    					break;
	    				}
	    				tempCh[i] = ch[j];
	    				if (tempCh[i] == ' ') {
	    					prevSpaceI = i;
	    					prevSpaceJ = j;
	    					spaceFlag = true;
	    				}
	    				i++;
	    				j++;
	    			}
	    			if (newLineFlag) {
	    				for (int k = 0; k < endLine; k++) {
	    					chToString[k] = tempCh[k];
	    				}
	    				// Steps past the '~' so it is never drawn and the next line starts after
	    				// it.
	    				j++;
	    				newLineFlag = false;
	    			} else if (endFlag) {
	    				for (int k = 0; k < endLine; k++) {
	    					chToString[k] = tempCh[k];
	    				}
	    			} else if (spaceFlag) {
	    				for (int k = 0; k < prevSpaceI; k++) {
	    					chToString[k] = tempCh[k];
	    				}
	    				// Resumes just after the space, so the word cut off starts the next line.
	    				j = prevSpaceJ + 1;
	    			} else {
	    				int k;
	    				for (k = 0; k < noOfCharacter - 1; k++) {
	    					chToString[k] = tempCh[k];
	    				}
	    				chToString[k] = '-';
	    				// One character goes back because only 19 were copied before the hyphen;
	    				// the 20th starts the next line.
	    				j--;
	    			}
	    			String tempString = new String(chToString);
	    			// The buffer is blanked so a shorter next line carries none of this one; trim
	    			// then drops that padding.
	    			for (int k = 0; k < noOfCharacter; k++) {
	    				chToString[k] = ' ';
	    			}
	    			lineNo++;
	    			result = tempString.trim(); // in break lines remove the
	    			// trailing white spaces
	    			if (lineNo > actualLines)
	    				actualLines = lineNo;
	    			switch (type) {
	    			case 0:
	    				if (lineNo > startLine && lineNo < endLine1) {
		    				get_Char_Image(result, g, (canvasWidth - getStringWidth(result))/2, y);
		    				y+=11;
	    				}
	    				break;
	    			case 1:
	    				if (lineNo > startLine && lineNo < endLine1) {
	    					get_Char_Image(result, g, x, y);
		    				y+=11;
	    				}
	    				break;
	    			case 2:
	    				get_Char_Image(result, g, x, y);
	    			    break;
	    			default:
	    				break;
	    			}
	    			if (endFlag) {
	    				return retVal;
	    			}
	    			spaceFlag = false;
	    		}
	    	}catch (Exception e) {
	    		System.out.println("exception in textBreak1 " + e.toString());
	    	}
	    	return retVal;
	    }
	/**
	 * With endLine1 at 13 and strict comparisons, lines 1 to 12 are drawn, and lineIncrement
	 * equals that page height of 12.
	 */
	public void mainMenuValueReset() {
		try {

			startLine = 0;
			endLine1 = 13;
			lineIncrement = endLine1 - 1;
			lineNo = 0;
			actualLines = 0;
			flagCounter = 0;
			flagCursorDown = false;
			flagCursorUp = false;

		} catch (Exception e) {
			System.out.println("Err 175" + e.toString());
		}
	}

	// Resets all the variables while completing the fight level
	public void fightLevelComplete() {
		this.unloadImages();
		resetAllVariables();
		System.gc();
		page = STATE_LOADSHIFT;

	}

	public void loadShiftLevel() {
		resetForTryAgain();
		resetLevelForShift();
		page = STATE_INGAME;
	}
	public void shiftLevelComplete() {
		this.unloadImages();
		resetAllVariables();
		System.gc();
		// Levels below 9 autosave and continue; higher levels go to a different page.
		if (gameLevel < TOTAL_LEVELS) {
			isSaveGame = true;
			this.saveAutomatically();
			page = STATE_LEVELCOMPLETE;
		} else
			page = STATE_GAMEWIN;
		playSound(3);
	}

	private void showLevelUpAnim(Graphics g) {
		try {
			// levelUpFrame advances once every 5 calls, since the counter runs 1 to 4 before the
			// step.
			if (levelUpFrameCounter > 3) {
				levelUpFrame++;
				levelUpFrameCounter = 0;
			}
			levelUpFrameCounter++;
			switch (gameLevel) {
			case 1:
				textBreak(texts[24], g, 0, 0, canvasHeight / 2);
				break;
			default:
				textBreak(texts[25] + " " + gameLevel, g, 0, 0, canvasHeight / 2
								- charImage.getHeight());
				break;
			}
			LevelUpAnimComplete = true;
		} catch (Exception e) {
			System.out.println("err inshowLevelUpAnim " + e);
		}
	}

	private void showGameOverImageAnim(Graphics g) {
		int offX = (canvasWidth - gameOver.getWidth()) / 2;
		int offY = (canvasHeight - gameOver.getHeight()) / 2;
		// The sheet is 4 frames stacked vertically; (levelUpFrame-1)/7 picks a frame, so values 1
		// to 28 span frames 0 to 3.
		get_Image(g, offX, offY, gameOver, 0, gameOver.getHeight() / 4
				* ((levelUpFrame - 1) / 7), gameOver.getWidth(), gameOver
				.getHeight()/ 4);
		// The frame runs up to 28 then back down below 0, restarting at 1, so the animation
		// ping-pongs.
		if (LevelUpAnimComplete) {
			levelUpFrame--;
		} else
			levelUpFrame++;
		if (levelUpFrame > 28) {
			LevelUpAnimComplete = true;
			levelUpFrame = 28;
		} else if (levelUpFrame < 0) {
			LevelUpAnimComplete = false;
			levelUpFrame = 1;
		}
	}

	private void showGameOverAnim(Graphics g) {// the game over letters of language 1
		try {
			// The row is centred as 110 pixels wide between the top and bottom offsets, 11 pixels
			// being the glyph height.
			int offX = (canvasWidth - 110) / 2;
			int offY = (canvasHeight - offUpHeight - offDownHeight - 11) / 2 + offUpHeight;
			// levelUpFrame advances every third call; each step either drops a glyph into its row
			// by 11 pixels or adds the next one.
			if (levelUpFrameCounter > 1) { 
				levelUpFrame++;
				levelUpFrameCounter = 0;
			}
			levelUpFrameCounter++;
			switch (levelUpFrame) {
			case 1:
				get_Image(g, offX-36, offY+11, youWin, 27, 12, 12, 11);
				break;
			case 2:
				get_Image(g, offX-24, offY, youWin, 27, 0, 12, 11);
				break;
			case 3:
				get_Image(g, offX-12, offY, youWin, 27, 12, 12, 11);
				get_Image(g, offX+13, offY-55, youWin, 0, 12, 15, 11);
				break;
			case 4:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY-44, youWin, 0, 0, 15, 11);
				break;
			case 5:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY-33, youWin, 0, 12, 15, 11);
				break;
			case 6:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY-22, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY+55, youWin, 57, 12, 15, 11);
				break;
			case 7:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY-11, youWin, 0, 12, 15, 11);
				get_Image(g, offX+29, offY+44, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY-55, youWin, 16,12, 10, 11);
				break;
			case 8:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY+33, youWin, 57, 12, 15, 11);
				get_Image(g, offX+45, offY-44, youWin, 16,0, 10, 11);
				break;
			case 9:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY+22, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY-33, youWin, 16,12, 10, 11);
				break;
			case 10:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY+11, youWin, 57, 12, 15, 11);
				get_Image(g, offX+45, offY-22, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY+55, youWin, 86, 0, 12, 11);
				break;
			case 11:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY-11, youWin, 16, 12, 10, 11);
				get_Image(g, offX+60, offY+44, youWin, 86, 0, 12, 11);
				break;
			case 12:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY+33, youWin, 86, 0, 12, 11);
				get_Image(g, offX+73, offY-55, youWin, 137, 12, 13, 11);
				break;
			case 13:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY+22, youWin, 86, 0, 12, 11);
				get_Image(g, offX+73, offY-44, youWin, 137, 0, 13, 11);
				break;
			case 14:
				get_Image(g, offX, offY, youWin, 27, 0, 12, 11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY+11, youWin, 86, 0, 12, 11);
				get_Image(g, offX+73, offY-33, youWin, 137, 12, 13, 11);
				get_Image(g, offX+87, offY+66, youWin, 16,0, 10, 11);
				break;
			case 15:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY, youWin, 86,0, 12, 11);
				get_Image(g, offX+73, offY-22, youWin, 137,0, 13, 11);
				get_Image(g, offX+87, offY+55, youWin, 16,12, 10, 11);
				break;
			case 16:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY, youWin, 86,0, 12, 11);
				get_Image(g, offX+73, offY-11, youWin, 137,12, 13, 11);
				get_Image(g, offX+87, offY+44, youWin, 16,0, 10, 11);
				break;
			case 17:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY, youWin, 86,0, 12, 11);
				get_Image(g, offX+73, offY, youWin, 137,0, 13, 11);
				get_Image(g, offX+87, offY+33, youWin, 16,12, 10, 11);
				break;
			case 18:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY, youWin, 86,0, 12, 11);
				get_Image(g, offX+73, offY, youWin, 137,0, 13, 11);
				get_Image(g, offX+87, offY+22, youWin, 16,0, 10, 11);
				get_Image(g, offX+112, offY, youWin, 111,0, 12, 11);
				break;
			case 19:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY, youWin, 86,0, 12, 11);
				get_Image(g, offX+73, offY, youWin, 137,0, 13, 11);
				get_Image(g, offX+87, offY+11, youWin, 16,12, 10, 11);
				get_Image(g, offX+110, offY, youWin, 111,12, 12, 11);
				break;
			default:
				get_Image(g, offX, offY, youWin, 27, 0, 12,11);
				get_Image(g, offX+13, offY, youWin, 0, 0, 15, 11);
				get_Image(g, offX+29, offY, youWin, 57, 0, 15, 11);
				get_Image(g, offX+45, offY, youWin, 16, 0, 10, 11);
				get_Image(g, offX+60, offY, youWin, 86,0, 12, 11);
				get_Image(g, offX+73, offY, youWin, 137,0, 13, 11);
				get_Image(g, offX+87, offY, youWin, 16,0, 10, 11);
				get_Image(g, offX+98, offY, youWin, 111,0, 12, 11);
				// Past frame 19 the completed row stays drawn and the animation is marked
				// complete.
				LevelUpAnimComplete = true;
				break;
			}
		} catch (Exception e) {
			System.out.println("err inshowGameOverAnim " + e);
		}
	}

    /** 
     *  To draw gamewin image 
     */
    private void showGameWinAnim(Graphics g) {
        try {
            // Centres the 98-pixel-wide "YOU WIN" text; for example, on a 240-pixel-wide canvas
            // offX is 71. offY centres the 11-pixel-high row in the space left between offUpHeight
            // and offDownHeight.
            int offX = (canvasWidth - 98) / 2;
            int offY = ((canvasHeight - offUpHeight - offDownHeight - 11) / 2) + offUpHeight;

            // After the first frame, levelUpFrame goes up once every 4 calls. The counter runs 1,
            // 2, 3, 4, and the call that finds it above 3 sets it to 0 and then back to 1.
            if ((levelUpFrameCounter > 3)) {
                levelUpFrame++;
                levelUpFrameCounter = 0;
            }
            levelUpFrameCounter++;

            // Each case pair holds one step for 8 calls. Each step moves a sliding letter 11
            // pixels (one glyph height) toward offY, so a letter that starts 55 pixels away lands
            // after five steps. Frame 0 and every frame above 38 go to default, which draws the
            // finished text.
            switch (levelUpFrame) {
                // Frame 1 falls through to frame 2 on purpose, so both draw the same image.
                case 1:

                case 2:
                    // The source x of 97 - 70 (27) picks the Y glyph. The second source row (y 12)
                    // is the alternate image used while a glyph is moving.
                    get_Image(g, offX - 36, offY + 11, youWin, 97 - 70, 12, 12, 11);
                    break;
                case 3:
                case 4:
                    //Y
                    get_Image(g, offX - 24, offY, youWin, 97 - 70, 0, 12, 11);
                    break;
                case 5:
                case 6:
                    get_Image(g, offX - 12, offY, youWin, 97 - 70, 12, 12, 11);

                    //O
                    get_Image(g, offX + 13, offY - 55, youWin, 0, 12, 15, 11);
                    break;
                case 7:
                case 8:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //Y

                    //O
                    get_Image(g, offX + 13, offY - 44, youWin, 0, 0, 15, 11);
                    break;
                case 9:
                case 10:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);    //Y

                    //O
                    get_Image(g, offX + 13, offY - 33, youWin, 0, 12, 15, 11);
                    break;
                case 11:
                case 12:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY - 22, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 55, youWin, 57, 12, 15, 11);
                    break;
                case 13:
                case 14:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY - 11, youWin, 0, 12, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 44, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 55, youWin, 16, 12, 10, 11);
                    break;
                case 15:
                case 16:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);    //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 33, youWin, 57, 12, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 44, youWin, 16, 0, 10, 11);
                    break;
                case 17:
                case 18:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O 
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 22, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 33, youWin, 16, 12, 10, 11);
                    break;
                case 19:
                case 20:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);  //y    
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY + 11, youWin, 57, 12, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 22, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 66, youWin, 151, 0, 18, 11);
                    break;
                case 21:
                case 22:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY - 11, youWin, 16, 12, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 55, youWin, 151, 12, 18, 11);
                    break;
                case 23:
                case 24:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 44, youWin, 151, 0, 18, 11);
                    break;
                case 25:
                case 26:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 33, youWin, 151, 12, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 55, youWin, 40, 0, 5, 11);
                    break;
                case 27:
                case 28:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 22, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 44, youWin, 40, 0, 5, 11);
                    break;
                case 29:
                case 30:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);     //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY + 11, youWin, 151, 12, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 33, youWin, 40, 0, 5, 11);
                    break;
                case 31:
                case 32:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);

                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 22, youWin, 40, 0, 5, 11);
                    break;
                case 33:
                case 34:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);  //y    
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY - 11, youWin, 40, 0, 5, 11);
                    break;
                case 35:
                case 36:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY, youWin, 40, 0, 5, 11);
                    //Blood 
                    get_Image(g, offX + 110, offY, youWin, 73, 0, 12, 11);
                    break;
                case 37:
                case 38:
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);   //y  
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11); 
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY, youWin, 40, 0, 5, 11);
                    //Blood 
                    get_Image(g, offX + 98, offY, youWin, 73, 12, 12, 11);
                    break;
                default:
                    //y
                    get_Image(g, offX, offY, youWin, 97 - 70, 0, 12, 11);
                    //O
                    get_Image(g, offX + 13, offY, youWin, 0, 0, 15, 11);
                    //U
                    get_Image(g, offX + 29, offY, youWin, 57, 0, 15, 11);
                    //W
                    get_Image(g, offX + 45, offY, youWin, 16, 0, 10, 11);
                    //N
                    get_Image(g, offX + 61, offY, youWin, 151, 0, 18, 11);
                    //!
                    get_Image(g, offX + 80, offY, youWin, 40, 0, 5, 11);
                    //Blood 
                    get_Image(g, offX + 86, offY, youWin, 73, 0, 12, 11);
                    // This is the only place the flag is set. It is set each time a call falls
                    // into default, including when levelUpFrame is 0.
                    LevelUpAnimComplete = true;
                    break;

            }

        } catch (Exception e) {
            System.out.println("err inshowGameWinAnim " + e);
        }
    }

    
    /**
     * The Graphics argument is not used. This only counts frames and reloads the shifted level
     * once.
     */
    private void showETFAnim(Graphics g) {
        try {
                    
            // The reload runs on the call after the frame passes 36. The frame is then reset to 1
            // and incremented, so the next cycle starts at 2.
            if (ETFAnimFrame > 36) {
                System.gc();
                ETFAnimFrame = 1;                           
                loadShiftLevel();                   
            }
            ETFAnimFrame++;           
        } catch (Exception e) {
            System.out.println("err inshowLevelUpAnim " + e);
        }
    }

    
    private boolean showShutter(Graphics g) {
        boolean retVal = false;
        try {
            // The shutter closes 5 pixels per call until the top band reaches the limit for the
            // language. For the 115 limit it stops at exactly 115. For the 118 limit it stops at
            // 120. If langNo is not 1 to 6, shutterY never grows and the method always returns
            // false.
            switch (langNo) {
                case 1:
                    if (shutterY < 115) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 2:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 3:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 4:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 5:
                    if (shutterY < 115) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
                case 6:
                    if (shutterY < 118) {
                        shutterY += 5;
                    } else {
                        retVal = true;
                    }
                    break;
            }
            g.setColor(200, 200, 200);
            g.fillRect(0, 0, canvasWidth, shutterY);
            // The bottom band is one third of the top band, using integer division; for example,
            // shutterY 115 gives 38 pixels.
            g.fillRect(0, canvasHeight - shutterY / 3, canvasWidth, shutterY / 3);
            g.setColor(0x00000000);
            // The two black lines draw a 2-pixel edge just inside each band.
            g.drawLine(0, shutterY - 2, canvasWidth, shutterY - 2);
            g.drawLine(0, canvasHeight - shutterY / 3 + 2, canvasWidth, canvasHeight - shutterY / 3 + 2);
            g.setColor(0x00000000);
            g.drawLine(0, shutterY - 1, canvasWidth, shutterY - 1);
            g.drawLine(0, canvasHeight - shutterY / 3 + 1, canvasWidth, canvasHeight - shutterY / 3 + 1);
        } catch (Exception e) {
            System.out.println("err in showShutter>>" + e);
    }
    return retVal;
}
    /**
     * Flips the level vertically when the two tiles under the hero both match the opposite colour.
     * A black hero needs '0' tiles. A white hero needs '1' or 'D' tiles. When the flip happens,
     * the hero's colour, sprite images and screen position all change with it.
     */
    private void shiftArray() {

		

        try {
                            
			int heroY =0;			
			int heroX =0;
			// If the hero sprite is null, the hero tile stays at 0,0 and the checks below read
			// rows 2 and 3 of column 0.
			if(spriteArray[heroSel] !=null){
			 heroY = (spriteArray[heroSel].yPosition + viewY) / TILE_HEIGHT;
             heroX = (spriteArray[heroSel].xPosition + viewX) / TILE_WIDTH;
			}
			if (isHeroBlack) {
                // The tile check reads rows heroY + 2 and heroY + 3. Near the bottom edge this can
                // go out of bounds, and the catch below ends the whole shift.
                if ((levelTileMap[heroY + 3][heroX] == '0') && (levelTileMap[heroY + 2][heroX] == '0')) {
                    isShift = true;
				}
			}
			else {
                if (((levelTileMap[heroY + 3][heroX] == '1') && (levelTileMap[heroY + 2][heroX] == '1'))
                        || ((levelTileMap[heroY + 3][heroX] == 'D')
                        && (levelTileMap[heroY + 2][heroX] == 'D'))) {
                    isShift = true;
				}
			}
			if (isShift) {
                
                // The hero's landing tile is marked in the temp map with 'H', or with 'h' if it
                // was a 'D' tile. This lets the marker be found again after the flip, and lets the
                // original tile kind be put back.
                if (levelTileMap[heroY + 3][heroX] != 'D') {
                    tempLevelTileMap[heroY + 3][heroX] = 'H';
				}
                else if (levelTileMap[heroY + 3][heroX] == 'D') {
                    tempLevelTileMap[heroY + 3][heroX] = 'h';
				}
                
                // copy the map upside down into levelTileMap
                int i = 0;
                int drawTileX =0;
                int drawTileY =0;
                // Row rows - 2 goes to row 0. Only rows 0 to rows - 2 and columns 0 to columns - 2
                // are copied, so the last row and last column of levelTileMap are left unchanged.
                for (drawTileY = rows - 2; drawTileY>=0; drawTileY--) {
                    int j = 0;
					for (drawTileX = 0; drawTileX < columns - 1; drawTileX++) {
                        levelTileMap[i][j] = tempLevelTileMap[drawTileY][drawTileX];
                        j++;
                    }
                    i++;
                }
                

                
                // This brings tempLevelTileMap in line with the flipped map, so the next flip
                // starts from the current layout.
                for ( drawTileY = 0; drawTileY < rows - 1; drawTileY++) {

                    for (drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                        tempLevelTileMap[drawTileY][drawTileX] = levelTileMap[drawTileY][drawTileX]; 
                        if (levelTileMap[drawTileY][drawTileX] == 'H' || levelTileMap[drawTileY][drawTileX] == 'h') {
                            
                            // The old standing image is dropped before gc so that its memory can
                            // be freed before the new pair of images is loaded.
                            HeroShift.image[0] = null;
                            System.gc();
                            if (isHeroBlack) {
                                HeroShift.image[4] = Image.createImage("/hero_walk_LR_white.png");
                                HeroShift.image[0] = Image.createImage("/hero_walk_LR_stand_white.png");
                                // Black turns white: the marker becomes '0', the tile colour the
                                // new white hero stands on.
                                levelTileMap[drawTileY][drawTileX] = '0';
                                tempLevelTileMap[drawTileY][drawTileX] = '0';
                                isHeroBlack = false;
                            } else {

                                HeroShift.image[4] = Image.createImage("/hero_walk_LR_black.png");
                                HeroShift.image[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                                // White turns black: the marker goes back to the tile kind it
                                // replaced. 'H' becomes '1' and 'h' becomes 'D'.
                                if (levelTileMap[drawTileY][drawTileX] == 'H') {
                                    levelTileMap[drawTileY][drawTileX] = '1';
                                    tempLevelTileMap[drawTileY][drawTileX] = '1';
                                } else if (levelTileMap[drawTileY][drawTileX] == 'h') {
                                    levelTileMap[drawTileY][drawTileX] = 'D';
                                    tempLevelTileMap[drawTileY][drawTileX] = 'D';
                                }

                                isHeroBlack = true;
                            }

                            // The marker's tile cell becomes the hero's new pixel position. The
                            // screen is then shifted by its offset from spriteArray[1], plus 7
                            // pixels down.
                            int heroxPos = drawTileX * TILE_WIDTH;
                            int heroyPos = drawTileY * TILE_HEIGHT;

                            if (spriteArray[1] != null) {
                               settingScreenPosition(heroxPos - spriteArray[1].xPosition, heroyPos - spriteArray[1].yPosition +7);
                            }
                        }
                    }
                }

                // The flag is cleared only on the success path. If an exception happens after it
                // is set, it stays true.
                isShift = false;
			}
        }  catch (Exception e) {
            System.out.println("ERR in  shiftAarray " + e);
        }

    }
    private void showShiftAnimation(Graphics g) {
        int stripHt=30;
            g.setColor(0x00000000);
            // Five black strips and four white strips, each 30 pixels high, alternate starting at
            // offUpHeight. Together they cover 270 pixels.
            for(int i=0,yPos=offUpHeight;i<=4;i++,yPos+=(stripHt*2))
                g.fillRect(blackStart, yPos, canvasWidth, stripHt);
            g.setColor(0xffffffff);
            for(int i=0,yPos=offUpHeight+stripHt;i<=3;i++,yPos+=(stripHt*2))
                g.fillRect(whiteStart, yPos, canvasWidth, stripHt);
            // Black strips slide right and white strips slide left, 6 pixels per frame. The
            // transition ends when blackStart reaches 0. For example, a start of -240 takes 40
            // frames.
            blackStart+=6;
            whiteStart-=6;
            if(blackStart >= 0){
                showShiftAnim=false;
                // The map flips only after the strips have covered the screen.
                shiftArray();
            }
        
    }
    private void changeStateToGameOver() {
        try {
            // Images are unloaded before the page changes to 12 (game over).
            unloadImages();
            page = STATE_GAMEOVER;
            playSound(4);
            isHeroHurted = false;
            (spriteArray[heroSel]).action = 0;
            (spriteArray[heroSel]).frame = 1;


            // The shift state and hero colour go back to their starting values. Because
            // isHeroBlack is static, this also sets the colour for the next game.
            isInShift = false;
            isHeroBlack = true;
            // heroSel is reset only after the selected sprite's action and frame have been reset,
            // because it is used as the index for that sprite.
            heroSel=0;

        } catch (Exception e) {
            System.out.println("err in changeStateToGameOver>>" + e);
        }
    }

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

            enemyArray = new Enemy[TOTAL_ENEMY];
            spriteArray[0] = new Hero(40, 60, 21, 49, 1, false, canvasWidth, canvasHeight, this);
            spriteArray[0].setVelocity(0, 0);
            movDir = 1;
            spriteArray[0].action = 0;
            spriteArray[0].frame = 1;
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
            spriteArray[0].setPosition(40, canvasHeight - this.offDownHeight - 49 - 25);

            int markerY = 0;
            int markerX = 0;

            settingTilesValue((byte) 28, (byte) 28, columns, rows);
            settingScreenPosition(0, 0);
            // Locate the 'N' marker tile
            for (int drawTileY = 0; drawTileY < rows - 1; drawTileY++) {
                for (int drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                    if (levelTileMap[drawTileY][drawTileX] == 'N') {
                        markerY = drawTileY;
                        markerX = drawTileX;
                    }

                }
            }

            // Runs after the marker search because the 'w' and restore rules both depend on markerX.
            for (int drawTileY = 0; drawTileY < rows - 1; drawTileY++) {
                for (int drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                    if (levelTileMap[drawTileY][drawTileX] == 'V') {
                        levelTileMap[drawTileY][drawTileX] = 'A';
                    }

                    // 'w' tiles at or left of the marker column are cleared. The restore below can
                    // bring back those at the marker column itself, since both rules cover
                    // drawTileX == markerX.
                    if (levelTileMap[drawTileY][drawTileX] == 'w' && drawTileX <= markerX) {
                        levelTileMap[drawTileY][drawTileX] = '.';
                    }

                    // Restore the original tiles from the marker onwards
                    if (drawTileX >= markerX) {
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
            // row 3 or lower. A smaller markerY makes this index throw, and the catch then skips the
            // rest of the setup, including heroLife and page.
            levelTileMap[markerY - 3][markerX] = 'H';
            // Full level width in pixels. For example, 50 columns at 28 gives 1400.
            levelScrollLength = (columns * TILE_WIDTH);

            int heroxPos = 0;
            int heroyPos = 0;
            for (int drawTileY = 0; drawTileY < rows - 1; drawTileY++) {
                for (int drawTileX = 0; drawTileX < columns - 1; drawTileX++) {

                    if (levelTileMap[drawTileY][drawTileX] == 'H') {
                        heroxPos = ((drawTileX) * TILE_WIDTH - viewX);
                        heroyPos = ((drawTileY) * TILE_HEIGHT - viewY);

                        if (spriteArray[0] != null) {
                            if (isInShift) {
                                // Centres the 21-pixel-wide hero. On a 240-wide canvas, x is 109.
                                spriteArray[0].xPosition = (canvasWidth - 21) / 2;
                                spriteArray[0].yPosition = 92;
                            } else {
                                spriteArray[0].xPosition = 60;
                            
                               // Levels 3 to 7 put the hero 22 pixels higher on screen than the
                               // other levels.
                               switch(gameLevel){
                                    case 3:
                                    case 4: 
                                    case 5: 
                                    case 6:case 7:
                                    spriteArray[0].yPosition = 103;
                                    break;
                                    default:
                                        spriteArray[0].yPosition = 125;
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
                                    heroxPos - spriteArray[0].xPosition,
                                    heroyPos - spriteArray[0].yPosition + 7);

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
            page = STATE_INGAME;
            System.gc();
        } catch (Exception e) {
            System.out.println("err in repositionHero " + e);
        }
    }

    private void repositionShiftHero() {
        resetLevelForShift();
    }

    /**
     * Draws one story page for the current langNo and storyPage. The text is texts[27 + storyPage],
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
                        textBreak(texts[27], buffer, 1, 10, 25);
                        // Page 0 draws only the image at y 150, and the final page draws only the
                        // image at y 15. Every page in between draws both. x is (canvasWidth - 9)
                        // / 2, so a 240-wide canvas gives 115.
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(texts[28], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(texts[29], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(texts[30], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(texts[31], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 2:
                switch (storyPage) {
                    case 0:
                        textBreak(texts[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(texts[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(texts[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(texts[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(texts[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(texts[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 3:
                switch (storyPage) {
                    case 0:
                        textBreak(texts[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(texts[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(texts[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(texts[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(texts[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 5:
                        textBreak(texts[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 6:
                        textBreak(texts[33], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(texts[34], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 4:
                switch (storyPage) {
                    case 0:
                        textBreak(texts[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(texts[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(texts[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(texts[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(texts[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 5:
                        textBreak(texts[32], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(texts[33], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
             case 5:
                switch (storyPage) {
                    case 0:
                        textBreak(texts[27], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(texts[28], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(texts[29], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(texts[30], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(texts[31], buffer, 1, 10, 25);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        break;
                }
                break;
            case 6:
                switch (storyPage) {
                    case 0:
                        textBreak(texts[27], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 1:
                        textBreak(texts[28], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 2:
                        textBreak(texts[29], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 3:
                        textBreak(texts[30], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    case 4:
                        textBreak(texts[31], buffer, 1, 10, 40);
                        get_Image(buffer, (canvasWidth - 9) / 2, 15, menuText, 113, 62, 13, 8);
                        get_Image(buffer, (canvasWidth - 9) / 2, 150, menuText, 100, 62, 13, 8);
                        break;
                    default:
                        textBreak(texts[32], buffer, 1, 10, 40);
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
     * any '\r'. The text after the last '\n' is stored unless it is empty, so a final newline adds
     * no entry. Files with fewer than total lines leave the remaining entries null. More than total
     * lines overflows dataArr. That is not an IOException, so it is not caught here.
     */
    private String[] readFileFromResStr(String filename, byte total) {
        int ch = 0;
        int dataIndex = 0;
        StringBuffer sb = new StringBuffer();
        String[] dataArr = new String[total];
        try {
            InputStream is = this.getClass().getResourceAsStream(filename);
              
            // Uses the platform default encoding.
            InputStreamReader r = new InputStreamReader(is);
            // Split the resource into trimmed lines
            while ((ch = r.read()) > -1) {
                if (ch == 10) {
                    dataArr[dataIndex++] = sb.toString().trim();
                    sb = new StringBuffer();
                    continue;
                }
                sb.append((char) ch);
            }
            String temp = sb.toString().trim();
            if (temp.length() > 0) {
                dataArr[dataIndex++] = temp;
            }
            r.close();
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
    private void playLoopSound() {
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
