import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Sprite {
    /**
     * Type codes start at 100, and 109 and 112 are not used.
     */
    private final byte ENEMY_SIDEKICK = 100;
    private final byte ENEMY_ROLLING = 101;
    private final byte ENEMY_ROUNDKICK = 102;
    private final byte ENEMY_GUN = 103;
    private final byte ENEMY_JUMPROUNDKICK = 104;
    private final byte ENEMY_FRONTKICK = 105;
    private final byte ENEMY_PUNCH = 106;
    private final byte ENEMY_DOUBLEKICK = 107;
    private final byte ENEMY_BOSS = 108;
    private final byte ENEMY_BALL = 110;
    private final byte ENEMY_SMALL_SUMO = 111;
    private final byte ENEMY_BIG_SUMO = 113;
    private final byte ENEMY_CUTTER = 114;
    private final byte ENEMY_BOOMRANG = 115;
    private final byte ENEMY_SEQUENCE1 = 116;
    private final byte ENEMY_SEQUENCE2 = 117;
    private final byte ENEMY_SEQUENCE3 = 118;
    private final byte ENEMY_SEQUENCE4 = 119;

    private final byte THREADDELAY = 2;

    public byte enemyAction = 0;
    public byte enemyType = 1;

    public static Image image[];

    protected int xDistance, yDistance;

    private GameCanvas canvas;


    boolean collided;

    public boolean QTEforSumo;

    byte movDir;
    int enemyH;
    int enemyW;
    int enemyX;
    int enemyY;
    int fireCounter = 0;
    int ballCounter = 25;
    int enemyLife = 50;
    int enemyLifeBeforeCheck;
    int enemyLifeAfterCheck;
    int animationFrame;
    int fireXPos;
    int fireYPos;
    private boolean isLeftToRight = true;
    private boolean isRightToLeft = false;
    boolean isLastHit = false;
    boolean isPunchtoRoundKick = false;
    boolean isQTEUsed = false;
    boolean showButton = true;
    byte buttonCtr = 0;
    int QTETimer = 0;
    private byte enemy0Run_frame = 0;
    private byte enemy2Run_frame = 0;
    private byte enemyAnimFrame = 1;
    private byte enemyKickFrame = 1;
    private byte enemyPunchFrame = 1;
    boolean isballCreated = false;
    private byte kniefX = 0;
    private byte slowDownFrame_Zero = 0;
    private byte slowDownFrame_Two;
    boolean isBulletFire = false;
    public int bulletFireTime = 0;
    protected Spike spike = null;
    int loopCount = 0;
    int xMultiplier = 1;
    int yMultiplier = -1;
    int yMultiplier1 = -1;
    byte sideKick_frame = 1;
    byte sideKick_Die_frame = 1;
    byte enemyDieAnimCounter = 1;
    byte enemyAnimCounter = 1;
    byte enemyDieFrame = 1;
    byte enemyFrame = 1;
    boolean isSideKickAnim = false;
    byte rolling_frame = 1;
    byte rolling_Die_frame = 1;
    byte Kick_frame = 1;
    byte Kick_Die_frame = 1;
    int heroW = 21;
    int heroH = 49;


    public Enemy(int xStart, int yStart, int width, int height, int direction, boolean hidden, int wScr, int hScr, int xVel, int yVel, byte dieCounter, byte enemyType, GameCanvas canvas) {
        // Sprite gets the shared static sheet array, so initResources must run before any Enemy is
        // built or the sprite holds null.
        super(Enemy.image, xStart, yStart, width, height, direction, hidden, 0, 0, wScr, hScr, dieCounter);
        this.collided = false;
        this.QTEforSumo = false;
        this.movDir = 1;
        xDistance = yDistance = 0;
        this.canvas = canvas;
        this.enemyType = enemyType;
        this.width = width;
        this.height = height;
        // Every enemy starts at action 1, whatever its type.
        enemyAction = 1;
        isballCreated = false;
    }

    public static void initResources() {

        // Slots 5, 8 and 9 are never loaded and stay null, so any code that draws from them must
        // not index them.
        Enemy.image = new Image[16];
        // One try covers every load, so the first missing file leaves all later slots null instead
        // of stopping the game.
        try {
            image[0] = Image.createImage("/enemy_side kick.png");
            image[1] = Image.createImage("/enemy_roling.png");
            image[2] = Image.createImage("/enemy_roundkick.png");
            image[3] = Image.createImage("/enemy_gun.png");

            image[4] = Image.createImage("/blood.png");

            image[6] = Image.createImage("/wheel.png");

            image[7] = Image.createImage("/boomrang_enemy.png");
            image[10] = Image.createImage("/sumowalk.png");
            image[11] = Image.createImage("/SumoStripe.png");
            image[12] = Image.createImage("/enemy_boss.png");
            image[13] = Image.createImage("/e-sequence1.png");
            image[14] = Image.createImage("/e-sequence2.png");
            image[15] = Image.createImage("/e-sequence3.png");

        } catch (Exception e) {
            System.out.println("Error in Enemy initResources : " + e.toString());
        }
    }

    public static void unloadImages() {
        try {
            // Dropping the shared array affects every live Enemy at once; call this only once no
            // enemy will draw again, and call initResources again before building new ones.
            Enemy.image = null;
            System.gc();
        } catch (Exception e) {
            System.out.println("Error in Enemy UnLoadImage : " + e.toString());
        }
    }
    private byte bulletX = 0;

    // Draws the (clipX, clipY) region of IMG at (XPOS, YPOS), then restores the full-screen clip
    public void clipImage(int XPOS, int YPOS, int width, int height, int clipX, int clipY, Image IMG, Graphics g) {
        try {
            // The clip confines drawing to the width x height window at (XPOS, YPOS); shifting the
            // sheet by (clipX, clipY) puts that frame inside it. For example, clipX = 42 with
            // width 21 shows the third 21-pixel frame.
            g.setClip(XPOS, YPOS, width, height);
            g.drawImage(IMG, XPOS - clipX, YPOS - clipY, Graphics.TOP | Graphics.LEFT);
            // Resetting the clip to the whole canvas matters because later draws in the frame
            // would otherwise stay cut to this sprite's box.
            g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
        } catch (Exception e) {
            canvas.debugPrint("Error Enemy Image drawClip::" + e.toString(), true);
        }
    }
}
