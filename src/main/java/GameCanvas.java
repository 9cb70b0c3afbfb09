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
  int crsytalAnimCnt = 0;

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
  public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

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
  STATE_INSUFFICIENT_MONEY = 18, STATE_INGAME_INSTRUCTION = 19;
  /**
   * These states continue the numbering of the list above; STATE_LOADING (30) is outside both
   * ranges. Each value has to stay unique, because the current state is identified only by its
   * number.
   */
  static final byte
      STATE_TUTORIAL_ACTION_YES_NO = 20, STATE_TUTORIAL_SHIFT_YES_NO = 21,
      STATE_TUTORIAL_ACTION_OK = 22, STATE_TUTORIAL_SHIFT_OK = 23,
      STATE_MESSAGE_AGILITY = 24, STATE_MESSAGE_FORCE = 25, STATE_MESSAGE_HEALTH = 26,
      STATE_MESSGAE_KNIFE = 27, STATE_LANGUAGE = 28;
  public static byte page = 0;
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
  public final int TOTAL_ENEMY = 19;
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
  String[] Arr1;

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
 }
