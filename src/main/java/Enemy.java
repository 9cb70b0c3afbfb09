/*
 * Runs one opponent of a side-scrolling fighting game on a MIDP canvas. On each draw call it
 * measures its distance to the hero sprite, canvas.spriteArray[0], and the enemyType code picks
 * how it approaches, attacks, reacts and dies. Poses are rectangles cut from the shared static
 * sheets by get_Image. Attack and death routines step frame counters after a delay of draws, store
 * each pose's hit box for enemyCollision, and write shared GameCanvas state such as heroLife, the
 * hero's action and frame, fightIsOn, startFight, acceptKey and destroyEnemy. initResources must
 * run before construction, and every draw ends in update().
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Sprite {
    /**
     * Type codes tested against enemyType in draw and enemyCollision; a code with no case in draw
     * makes the enemy draw nothing. Each melee type also owns one slot of canvas.destroyEnemy,
     * which its death routine sets when the sequence ends.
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

    /**
     * Sprite sheets shared by every Enemy and filled by initResources: 0 side kick, 1 rolling, 2
     * round kick, 3 gun, 4 blood overlays, 6 wheel, 7 boomerang enemy, 10 and 11 sumo, 12 boss, 13
     * to 15 the fight sequences. Slots 5, 8 and 9 are never loaded and stay null.
     */
    public static Image image[];

    /**
     * Enemy position minus hero position, recomputed at the top of every visible draw. A positive
     * xDistance means the enemy stands to the hero's right. The approach branches compare it
     * against thresholds from 18 to 130 px, and changes to xPosition later in the same draw do not
     * update it.
     */
    protected int xDistance, yDistance;

    private GameCanvas canvas;


    /**
     * Once true, draw plays the type's death sequence instead of its live behaviour. In this class
     * it is set by the gun branch, the sequence fights and showEnemyDefenceAnimation, and nothing
     * after the constructor sets it back to false.
     */
    boolean collided;

    public boolean QTEforSumo;

    byte movDir;
    /**
     * Hit box of the current pose. The drawing routines overwrite it as poses change and
     * enemyCollision reads it. A collision test made before a routine writes the box therefore
     * uses the box left from the previous draw.
     */
    int enemyH;
    int enemyW;
    int enemyX;
    int enemyY;
    /**
     * In the ENEMY_SEQUENCE2 fight, counts the strike frames on which heroAttack was set.
     * enemyLife is derived from it, and the fight ends when it reaches 15.
     */
    int fireCounter = 0;
    /**
     * General countdown. The small sumo counts it down on each close-range draw and wraps it to
     * 25. The sequence fights use it as a waiting window, in draws, before the enemy closes in or
     * attacks; it is refilled to 25 or 20.
     */
    int ballCounter = 25;
    /**
     * Starts at 50. handleEnemyLife lowers it by 5 on each death-animation draw. The punch hit
     * animations put it back to 50 when they connect, and the ENEMY_SEQUENCE2 fight recomputes it
     * from fireCounter.
     */
    int enemyLife = 50;
    /**
     * While these two differ, draw shows a hurt pose with blood. Three draws later it copies
     * enemyLifeAfterCheck into enemyLifeBeforeCheck, which ends the hurt state. enemyCollision
     * deducts hero life only while they are equal, so a hurt enemy deals no contact damage.
     */
    int enemyLifeBeforeCheck;
    int enemyLifeAfterCheck;
    /**
     * Counts hurt-pose draws; at 3 it goes back to 0 and the hurt state ends.
     */
    int animationFrame;
    /**
     * The cutter uses fireXPos as the wheel's offset along its belt. The small sumo stores its
     * position in both fields while idling.
     */
    int fireXPos;
    int fireYPos;
    /**
     * Direction of the cutter wheel along the belt; draw flips it at the belt ends.
     */
    private boolean isLeftToRight = true;
    private boolean isRightToLeft = false;
    boolean isLastHit = false;
    /**
     * Read by handleEnemyLife, which drops enemyType 8's life straight to 0 when both are set. The
     * punch hit animations clear isPunchtoRoundKick, and enemyCollision clears it on
     * canvas.enemyArray[8].
     */
    boolean isPunchtoRoundKick = false;
    boolean isQTEUsed = false;
    /**
     * Set together with canvas.isCutterHit at the sequence fights' hand-off frames; this class
     * only ever sets it to true.
     */
    boolean showButton = true;
    byte buttonCtr = 0;
    int QTETimer = 0;
    private byte enemy0Run_frame = 0;
    /**
     * Step of the walk and idle cycles, shared by every run loop of this enemy and by
     * greenEnemyRun. Each loop has its own range and wrap point: 9, 11, 39 or 99.
     */
    private byte runFrame = 0;
    /**
     * Step of showEnemyDefenceAnimation, advanced on every call with no delay. The sequence fights
     * put it back to 1 when they knock the hero down.
     */
    private byte enemyAnimFrame = 1;
    /**
     * Steps of the sequence fights' kick and punch counter-attacks; each pose lasts three draws.
     * The closing case sets the counter to 0, so the increment after the switch restarts it at 1.
     */
    private byte enemyKickFrame = 1;
    private byte enemyPunchFrame = 1;
    boolean isballCreated = false;
    private byte knifeX = 0;
    private byte slowDownFrame_Zero = 0;
    /**
     * Draw counter that gates runFrame. Most loops advance runFrame only when this counter was
     * even, so each walk step lasts two draws. It is a byte, and the run loops reset it to 0 at
     * their wrap point.
     */
    private byte runFrameDelay;
    /**
     * Whether the gun enemy's bullet is in flight. It is cleared when the bullet leaves the
     * screen, and on a hit or an overshoot it is cleared through canvas.enemyArray[3].
     */
    boolean isBulletFire = false;
    /**
     * Draws counted since the last shot while the hero is in the gun's range; a shot is fired when
     * it reaches 70.
     */
    public int bulletFireTime = 0;
    protected Spike spike = null;
    int loopCount = 0;
    /**
     * Bounce directions used by update(). Each is +1 or -1 and is negated at an edge.
     */
    int xMultiplier = 1;
    int yMultiplier = -1;
    int yMultiplier1 = -1;
    /**
     * Current step of the side-kick, sumo punch and ball-throw animations, starting at 1.
     */
    byte sideKick_frame = 1;
    /**
     * Death step shared by the side-kick, sumo, big-sumo, jump-round-kick and double-kick death
     * routines.
     */
    byte sideKick_Die_frame = 1;
    /**
     * Draws spent on the current death frame. When it reaches the routine's delay it is reset to 0
     * and the frame advances. The increment at the end of each routine then makes the new frame
     * start at 1, which is when one-time position shifts fire.
     */
    byte enemyDieAnimCounter = 1;
    /**
     * Plays the same role as enemyDieAnimCounter for the live animations; the gun enemy also uses
     * it to count patrol cycles before turning. With a delay of 6, a frame is shown for counter
     * values 1 to 6, which is six draws.
     */
    byte enemyAnimCounter = 1;
    /**
     * Death step of the gun, ENEMY_SEQUENCE3 and ENEMY_SEQUENCE4 enemies. The ENEMY_SEQUENCE2
     * death overwrites it with the hero's frame on every draw.
     */
    byte enemyDieFrame = 1;
    byte enemyFrame = 1;
    /**
     * True while an attack owns the enemy. The approach tests require it to be false, so once it
     * is set the enemy stays in its close-range branch until the animation clears it at the end of
     * a cycle.
     */
    boolean isSideKickAnim = false;
    /**
     * Steps of the rolling enemy's live and death animations, both starting at 1.
     */
    byte rolling_frame = 1;
    byte rolling_Die_frame = 1;
    /**
     * Steps of the kick and punch animations and of their death routines, starting at 1.
     */
    byte Kick_frame = 1;
    byte Kick_Die_frame = 1;
    /**
     * Fixed hero box used by enemyCollision: 21 px wide and 49 px high, measured from the hero's
     * position.
     */
    int heroW = 21;
    int heroH = 49;


    /**
     * Enemy.image must already be loaded, because the array itself is handed to Sprite. xVel and
     * yVel are not kept: Sprite gets 0 for both, and the type branches in draw do all the moving.
     */
    public Enemy(int xStart, int yStart, int width, int height, int direction, boolean hidden, int wScr, int hScr, int xVel, int yVel, byte dieCounter, byte enemyType, GameCanvas canvas) {
        super(Enemy.image, xStart, yStart, width, height, direction, hidden, 0, 0, wScr, hScr, dieCounter);
        this.collided = false;
        this.QTEforSumo = false;
        this.movDir = 1;
        xDistance = yDistance = 0;
        this.canvas = canvas;
        this.enemyType = enemyType;
        this.width = width;
        this.height = height;
        enemyAction = 1;
        isballCreated = false;
    }

    /**
     * Loads each sheet into its fixed slot of a new 16-slot array. One try covers all loads, so a
     * failed load leaves that slot and every later slot null. get_Image then reports each draw
     * from those slots and skips it.
     */
    public static void initResources() {

        Enemy.image = new Image[16];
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

    /**
     * Drops the shared array so its images can be reclaimed. An Enemy drawn afterwards fails as
     * soon as its branch touches a sheet, and draw's catch reports this by returning false.
     */
    public static void unloadImages() {
        try {
            Enemy.image = null;
            // Only a request to the VM; images still referenced elsewhere are not freed.
            System.gc();
        } catch (Exception e) {
            System.out.println("Error in Enemy UnLoadImage : " + e.toString());
        }
    }
    /**
     * Bullet offset from the gun enemy's x: 0 when fired, then 2 px further left on each draw.
     */
    private int bulletX = 0;

    // Draws the (clipX, clipY) region of IMG at (XPOS, YPOS), then restores the full-screen clip
    public void clipImage(int XPOS, int YPOS, int width, int height, int clipX, int clipY, Image IMG, Graphics g) {
        try {
            g.setClip(XPOS, YPOS, width, height);
            // With a TOP|LEFT anchor, sheet pixel (clipX, clipY) lands at (XPOS, YPOS), and the
            // clip keeps the rest of the sheet off screen.
            g.drawImage(IMG, XPOS - clipX, YPOS - clipY, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
        } catch (Exception e) {
            canvas.debugPrint("Error Enemy Image drawClip::" + e.toString(), true);
        }
    }

  /**
   * Draws this enemy for one frame and runs its behaviour for that frame. Returns false only when
   * an exception escapes the type branch. A hidden enemy draws nothing but still reaches update().
   */
  public boolean draw(Graphics g)
  {
    boolean retVal = true;
    try
    {
      if (!(hidden))
      {
        // The hero is slot 0 of canvas.spriteArray; both distances are enemy minus hero.
        xDistance = xPosition - canvas.spriteArray[0].xPosition;
        yDistance = yPosition - canvas.spriteArray[0].yPosition;

        // A type code with no case here draws nothing and only runs update().
        switch (enemyType)
        {
          default:
            break;
          case ENEMY_ROLLING:
            // The fight starts as soon as the enemy's right edge is inside the screen. Every melee
            // type repeats this test, and the death branches clear fightIsOn again.
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            // While dying, fightIsOn is cleared on every draw of the death sequence, which plays
            // at 12 draws per frame.
            if(collided)
            {
              canvas.fightIsOn = false;
              showRollingEnemyDieAnimation1(g,xPosition,yPosition,(byte)12, image[1]);
            }
            else
            {
              // At 10 px or less, including when the enemy is left of the hero, nothing is drawn
              // and the rolling animation does not move the enemy.
              if (xDistance > 10) {
                showRollingEnemyAnimation1(g,xPosition,yPosition + 6, (byte)12, image[1]);
              }
            }
            break;
          case ENEMY_SIDEKICK:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }
            if (collided)
            {
              canvas.fightIsOn = false;
              // The death plays from sheet 0 at 6 draws per frame.
              showSideKickEnemyDieAnimation0(g,xPosition, yPosition, (byte) 6, image[0]);//'x' for frames
            }
            else if (xDistance >= 40 && !isSideKickAnim)
            {
              // When the enemy is farther away than a screen width it stands in its first pose, so
              // it only starts running once it is within canvasWidth of the hero.
              if (xDistance < GameCanvas.canvasWidth)
              {
                    /////call green enemy run method
                greenEnemyRun(g);
              }
              else
              {
                // Idle standing pose: sheet 0 at (0, 0), 21 by 49.
                get_Image(g ,xPosition + 0,yPosition + 0, image[0],0,0,21,49);
              }
            }
            else
            {
              // A hit registered elsewhere shows up as the two life fields differing. The enemy
              // then shows a hurt pose with blood and sound for three draws. animationFrame goes
              // 0, 1, 2, and the third draw makes it 3, which pushes the enemy 20 px right and
              // syncs the fields.
              if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
              {
                canvas.playSound(6);
                get_Image(g ,xPosition + 0,yPosition + 0,image[0], 0,0,21,42);
                get_Image(g ,xPosition - 3,yPosition + 3,image[4], 0,44,12,12);
                animationFrame++;
                if (animationFrame == 3)
                {
                  enemyLifeBeforeCheck = enemyLifeAfterCheck;
                  xPosition+=20;
                  animationFrame = 0;
                }
              }
              else
              {

                // An attack starts only while the hero's defenceFrame is below 25; the kick
                // routine sets it back to 1 at its end. isSideKickAnim keeps draw on this branch
                // for the rest of the kick, and the break skips the idle pose below.
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showSideKickEnemyAnimation0(g ,xPosition,yPosition,(byte) 6, image[0]);
                  break;
                }
                get_Image(g ,xPosition + 0,yPosition + 0, image[0],0,0,21,49);
              }
            }
            break;

          case ENEMY_JUMPROUNDKICK:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            // The jump round kick attacks from 18 px, closer than the side kick's 40. It runs at
            // any distance and has no off-screen idle pose.
            if (collided)
            {
              canvas.fightIsOn = false;
              showJumpRoundKickEnemyDieAnimation4(g,xPosition,yPosition, (byte) 6, image[0]);//'x' for frames
            }
            else if (xDistance >= 18 && !isSideKickAnim)
            {
                    /////call green enemy run method
              greenEnemyRun(g);
            }
            else
            {
              if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
              {
                canvas.playSound(6);
                get_Image(g ,xPosition + 0,yPosition + 6,image[0], 81,52,45,29);
                get_Image(g ,xPosition + 13,yPosition + 6 + 4,image[4], 0,44,12,12);
                animationFrame++;
                if (animationFrame == 3)
                {
                  enemyLifeBeforeCheck = enemyLifeAfterCheck;
                  xPosition+=20;
                  animationFrame = 0;
                }
              }
              else
              {
                // This branch has no idle pose: while defenceFrame is 25 or more the enemy is not
                // drawn at all.
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showJumpRoundKickEnemyAnimation4(g ,xPosition,yPosition,(byte) 6, image[0]);
                }
              }
            }
            break;

          case ENEMY_ROUNDKICK:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            if (collided)
            {
              canvas.fightIsOn = false;
              // The death is drawn from sheet 2, 5 px right of xPosition, at 4 draws per frame.
              showKickEnemyDieAnimation2(g,xPosition + 5,yPosition, (byte) 4, image[2]);//'x' for frames
            }
            else if (xDistance >= 30 && !isSideKickAnim)
            {
              // runFrame advances only on every second call, so each step is held for two
              // frames. Steps 3, 6 and 9 fall through after moving 8 px and run on both of those
              // calls. One 11-step cycle therefore moves about 48 px left.
              if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
              switch (this.runFrame)
              {
                case 0:
                  xPosition -= 8;
                case 1:
                case 2:
                  get_Image(g, xPosition + 0, yPosition + 5, image[2],0,0,21,49);
                  break;
                case 3:
                  xPosition -= 8;
                case 4:
                case 5:
                  get_Image(g, xPosition - 7, yPosition + 3, image[2],21,0,34,51);
                  break;
                case 6:
                  xPosition -= 8;
                case 7:
                case 8:
                  get_Image(g, xPosition - 7, yPosition + 3, image[2],55,0,44,45);
                  break;
                case 9:
                  xPosition -= 8;
                default:
                  get_Image(g, xPosition -2, yPosition + 5, image[2],99,0,42,49);
                  // Step 11 resets both counters. runFrameDelay restarts at 0, so the very
                  // next call advances to step 1 at once.
                  if (runFrame == 11) {
                    runFrame = 0;
                    runFrameDelay = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
              // Same three-draw hurt state and 20 px knock-back as the side kick, using the
              // round-kick sheet's hurt pose.
              if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
              {
                canvas.playSound(6);
                get_Image(g ,xPosition,yPosition + 4,image[2],102,100,27,45);
                get_Image(g ,xPosition + 4,yPosition + 4 + 1,image[4],0,44,12,12);
                animationFrame++;
                if (animationFrame == 3)
                {
                  enemyLifeBeforeCheck = enemyLifeAfterCheck;
                  xPosition+=20;
                  animationFrame = 0;
                }
              }
              else
              {
                // While defenceFrame is 25 or more nothing is drawn here.
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showKickEnemyAnimation2(g,xPosition,yPosition + 6,(byte)4, image[2]);
                }
              }
            }
            break;
          case ENEMY_FRONTKICK:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            if (collided)
            {
              canvas.fightIsOn = false;
              showFrontKickEnemyDieAnimation5(g,xPosition + 5,yPosition, (byte) 6, image[2]);//'x' for frames
            }
            else if (xDistance >= 35 && !isSideKickAnim)
            {
              // Same two-draws-per-step, 8 px stride cycle as the round-kick enemy, but the attack
              // starts at 35 px instead of 30.
              if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
              switch (this.runFrame)
              {
                case 0:
                  xPosition -= 8;
                case 1:
                case 2:
                  get_Image(g, xPosition + 0, yPosition + 4, image[2],0,0,21,49);
                  break;
                case 3:
                  xPosition -= 8;
                case 4:
                case 5:
                  get_Image(g, xPosition - 7, yPosition + 4, image[2],21,0,34,51);
                  break;
                case 6:
                  xPosition -= 8;
                case 7:
                case 8:
                  get_Image(g, xPosition - 7, yPosition + 4, image[2],55,0,44,45);
                  break;
                case 9:
                  xPosition -= 8;
                default:
                  get_Image(g, xPosition -2, yPosition + 6, image[2],99,0,42,49);
                  if (runFrame == 11) {
                    runFrame = 0;
                    runFrameDelay = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
              if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
              {
                canvas.playSound(6);
                get_Image(g ,xPosition + 0,yPosition + 0,image[2], 0,0,21,49);
                get_Image(g ,xPosition - 3,yPosition + 3,image[4], 0,44,12,12);
                animationFrame++;
                if (animationFrame == 3)
                {
                  enemyLifeBeforeCheck = enemyLifeAfterCheck;
                  xPosition+=20;
                  animationFrame = 0;
                }
              }
              else
              {
                // Kicks only while defenceFrame is below 25; otherwise nothing is drawn.
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showFrontKickEnemyAnimation5(g ,xPosition,yPosition + 5, (byte) 5, image[2]);
                }
              }
            }
            break;

          case ENEMY_PUNCH:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            if (collided)
            {
              canvas.fightIsOn = false;
              showPunchEnemyDieAnimation6(g,xPosition + 5,yPosition, (byte) 6, image[2]);//'x' for frames
            }
            else if (xDistance > 30 && !isSideKickAnim)
            {
              // punchFlag is forced false on every approach draw of this type.
              canvas.punchFlag = false;
              if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
              switch (this.runFrame)
              {
                case 0:
                  xPosition -= 8;
                case 1:
                case 2:
                  get_Image(g, xPosition + 0, yPosition + 3, image[2],0,0,21,49);
                  break;
                case 3:
                  xPosition -= 8;
                case 4:
                case 5:
                  get_Image(g, xPosition - 7, yPosition + 3, image[2],21,0,34,51);
                  break;
                case 6:
                  xPosition -= 8;
                case 7:
                case 8:
                  get_Image(g, xPosition - 7, yPosition + 3, image[2],55,0,44,45);
                  break;
                case 9:
                  xPosition -= 8;
                default:
                  get_Image(g, xPosition -2, yPosition + 3, image[2],99,0,42,49);
                  if (runFrame == 11)
                  {
                    runFrame = 0;
                    runFrameDelay = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
              // From 30 px in, the enemy commits to close combat. isSideKickAnim stays set until a
              // hit cycle ends or the retreat test below clears it.
              isSideKickAnim = true;

              // If the hero has come within 10 px, including passing the enemy, the enemy is
              // placed 15 px to the hero's right.
              if (xDistance < 10)
              {
                xPosition = (canvas.spriteArray[0].xPosition + 15);
              }
              // Hero actions 106 and 103 make the enemy play its block, paced by the hero's
              // punchFrame rather than a delay. Any other action plays the hit animation while
              // defenceFrame is below 25.
              if(canvas.spriteArray[0].action == 106 || canvas.spriteArray[0].action == 103)
              {
                showPunchEnemyDefenceAnimation6(g ,xPosition,yPosition+6,(byte)4, image[2]);
                // This xDistance is still the value from the top of the draw, taken before any
                // repositioning above. Above 30 px the enemy leaves close combat and restarts its
                // run at step 0.
                if (xDistance > 30)
                {
                  isSideKickAnim = false;
                  this.runFrame = 0;
                }
              }
              else
              if (canvas.spriteArray[0].defenceFrame < 25)
                showPunchEnemyHitAnimation6(g ,xPosition,yPosition + 6, (byte) 10, image[2]);
            }
            break;

          case ENEMY_DOUBLEKICK:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            if (collided)
            {
              canvas.fightIsOn = false;
              showDoubleKickEnemyDieAnimation7(g,xPosition,yPosition, (byte) 6, image[0]);//'x' for frames
            }
            else if (xDistance >= 40 && !isSideKickAnim)
            {
              // The double kick's run cycle uses poses from sheet 0.
              if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
              switch (this.runFrame)
              {
                case 0:
                  xPosition -= 8;
                case 1:
                case 2:
                  get_Image(g, xPosition + 0, yPosition + 4, image[0],0,82,21,46);
                  break;
                case 3:
                  xPosition -= 8;
                case 4:
                case 5:
                  get_Image(g, xPosition - 7, yPosition + 4, image[0],21,0,36,48);
                  break;
                case 6:
                  xPosition -= 8;
                case 7:
                case 8:
                  get_Image(g, xPosition - 7, yPosition + 4, image[0],148,82,42,48);
                  break;
                case 9:
                  xPosition -= 8;
                default:
                  get_Image(g, xPosition -2, yPosition + 4, image[0],57,0,30,50);
                  if (runFrame == 11) {
                    runFrame = 0;
                    runFrameDelay = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
              if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
              {
                canvas.playSound(6);
                get_Image(g ,xPosition + 0,yPosition + 0,image[0], 0,0,21,42);
                get_Image(g ,xPosition - 3,yPosition + 3,image[4], 0,44,12,12);
                animationFrame++;
                if (animationFrame == 3)
                {
                  enemyLifeBeforeCheck = enemyLifeAfterCheck;
                  xPosition+=20;
                  animationFrame = 0;
                }
              }
              else
              {
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showDoubleKickEnemyAnimation7(g ,xPosition,yPosition, (byte) 4, image[0]);
                }
              }
            }
            break;

          case ENEMY_BOSS:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            if (collided)
            {
              canvas.fightIsOn = false;
              // Each death draw of the boss sleeps 20 ms on the drawing thread. At 6 draws per
              // frame over 7 frames, that adds at least 840 ms.
              Thread.sleep(20);
              showPunchEnemyDieAnimation8(g,xPosition + 5,yPosition, (byte) 6, image[12]);//'x' for frames
            }
            else if (xDistance >= 30 && !isSideKickAnim)
            {
              // Same approach as ENEMY_PUNCH at 30 px, drawn from sheet 12.
              canvas.punchFlag = false;
              if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;

              switch (this.runFrame)
              {
                case 0:
                  xPosition -= 8;
                case 1:
                case 2:
                  get_Image(g, xPosition + 0, yPosition + 3, image[12],0,0,21,49);
                  break;
                case 3:
                  xPosition -= 8;
                case 4:
                case 5:
                  get_Image(g, xPosition - 7, yPosition + 3, image[12],21,0,34,51);
                  break;
                case 6:
                  xPosition -= 8;
                case 7:
                case 8:
                  get_Image(g, xPosition - 7, yPosition + 3, image[12],55,0,44,45);
                  break;
                case 9:
                  xPosition -= 8;
                default:
                  get_Image(g, xPosition -2, yPosition + 3, image[12],99,0,42,49);
                  if (runFrame == 11)
                  {
                    runFrame = 0;
                    runFrameDelay = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
              isSideKickAnim = true;

              if (xDistance < 10)
              {
                xPosition = (canvas.spriteArray[0].xPosition + 15);
              }

              // Hero actions 106 and 103 play the boss's block, paced by the hero's punchFrame;
              // otherwise the hit animation runs while defenceFrame is below 25.
              if(canvas.spriteArray[0].action == 106 || canvas.spriteArray[0].action == 103)
                showPunchEnemyDefenceAnimation8(g ,xPosition,yPosition + 2,(byte)4, image[12]);
              else
              if (canvas.spriteArray[0].defenceFrame < 25)
                showPunchEnemyHitAnimation8(g ,xPosition,yPosition + 2, (byte) 10, image[12]);
            }
            break;

          case ENEMY_BALL:
            // The ball enemy has no sprite of its own. While it is alive, showBallThrowAnimation10
            // keeps one Spike in play; once it is collided nothing happens.
            if (!collided)
            {
              showBallThrowAnimation10(g,xPosition,yPosition+4, (byte)5, image[6]);
            }
            break;
          case ENEMY_GUN:
            if(collided)
            {
              showGunEnemyDieAnimation3(g,xPosition,yPosition+4, (byte)4, image[3]);
            }
            else
            {
              // Hero action 44: the gun stands still. On contact the view is scrolled to line the
              // hero up with the gun, the hero is placed 10 px above the gun's y with action 104,
              // and this enemy is marked collided, so its death starts on the next draw.
              if(canvas.spriteArray[0].action == 44)
              {
                get_Image(g,xPosition,yPosition+2, image[3],0,0,36,29);//gun
                get_Image(g,xPosition + 16,yPosition + 29 + 2,image[3],
                        36,0,23,21);

                // This enemyCollision call tests the 15 by 25 box stored at the end of the
                // previous gun draw.
                if(enemyCollision())
                {
                  canvas.isHeroHurted = true;
                  // The offset (xPosition + 8) minus the hero's x is applied to the view. Only
                  // when settingScreenPosition accepts it are the other sprites shifted back by
                  // the same amount.
                  if(canvas.settingScreenPosition(canvas.viewX + ((xPosition + 8) - canvas.spriteArray[0].xPosition),canvas.viewY))
                  {
                          canvas.otherSpriteMove(-((xPosition + 8) - canvas.spriteArray[0].xPosition), 0);
                  }
                  // Same as setting the hero's y to yPosition - 10.
                  canvas.spriteArray[0].yPosition += (yPosition - 10) - canvas.spriteArray[0].yPosition;
                  canvas.spriteArray[0].action = 104;
                  canvas.spriteArray[0].frame = 1;
                  collided = true;
                }
              }
              else
              {if(xDistance < 80 && xDistance >= 0 && yDistance <= 1 && canvas.spriteArray[0].action != 44)
                {
                  // In range means the hero is 0 to 79 px left of the gun and the gun is no more
                  // than 1 px below the hero's y. The gun then stands and fires while the hero's
                  // action is not 204.
                  get_Image(g,xPosition,yPosition+2,image[3],0,0,36,29);//gun
                  get_Image(g,xPosition + 16,yPosition + 29 + 2,image[3],
                  36,0,23,21);

                  //////////////enemy bullet condition
                  if(canvas.spriteArray[0].action != 204)
                  {
                    // && binds tighter than ||. The bullet hits when it is in flight, has flown
                    // between xDistance - 20 and xDistance px, and the hero's matrixFrame is below
                    // 3; touching the gun also counts. With xDistance 50, a bullet 32 to 48 px out
                    // hits, since it moves in 2 px steps.
                    if((-bulletX + 20) > xDistance && (-bulletX + 20) < xDistance + 20 && canvas.spriteArray[0].matrixFrame < 3 && isBulletFire ||enemyCollision())
                    {
                      // The hit puts the hero into action 204 at frame 1, which stops further
                      // bullet checks and fire counting until the action changes. The in-flight
                      // flag cleared is the one on canvas.enemyArray[3].
                      canvas.spriteArray[0].action = 204;
                      canvas.spriteArray[0].frame = 1;
                      canvas.isHeroHurted = true;
                      canvas.enemyArray[3].isBulletFire = false;
                    }
                    else
                    if(-bulletX - 50 > xDistance + 10)
                    {
                      // A bullet more than 60 px beyond the hero's distance is dropped; with
                      // xDistance 50, that happens once it has flown over 110 px.
                      if(canvas.enemyArray[3] != null){
                        canvas.enemyArray[3].isBulletFire = false;
                      }
                    }
                    ///////////finished bullet condition/////////////////
                    if (bulletFireTime >= 70 && canvas.spriteArray[0].action != 44)
                    {
                      // bulletFireTime rises once per in-range draw and fires at 70, so shots
                      // leave every 71 in-range draws. Each shot restarts at bulletX 0.
                      bulletFireTime = 0;
                      isBulletFire = true;
                      bulletX = 0;
                    }
                    else bulletFireTime++;
                  }
                  // bullet flies to the left until it leaves the screen
                  if (isBulletFire)
                  {
                    // The bullet is a 3 by 2 black rectangle 19 px below the gun's y. It moves 2
                    // px left after each draw and stops once its x passes the left screen edge.
                    g.setColor(0);
                    g.fillRect(xPosition + bulletX, yPosition + 19, 3, 2);
                    bulletX -= 2;
                    if (xPosition + bulletX < 0)
                    {
                      isBulletFire = false;
                    }
                  }
                }
                else
                {
                  // Out of range, a bullet in flight is moved back to offset 0 but stays flagged,
                  // and the gun patrols.
                  if (isBulletFire)
                  {
                    this.bulletX = 0; //reset bullet
                  }
                  // Patrol: steps 3 and 6 move on both of their draws, 4 px and then 3 px, so a
                  // 9-step cycle covers 14 px. enemyAnimCounter counts cycles. After five it is
                  // reset to 1 and direction flips, so the gun walks about 70 px each way.
                  if(direction == -1)
                  {
                    if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
                    switch (this.runFrame)
                    {
                      case 0:
                        xPosition -= 3;
                      case 1:
                      case 2:
                        get_Image(g, xPosition + 0, yPosition + 4, image[3],0,0,36,28);//gun
                        get_Image(g, xPosition + 17, yPosition + 29 + 3, image[3],36,0,23,20);//legs
                        break;
                      case 3:
                        xPosition -= 4;
                      case 4:
                      case 5:
                        get_Image(g, xPosition + 0, yPosition + 4, image[3],0,0,36,28);//gun
                        get_Image(g, xPosition + 22, yPosition + 29 + 3, image[3],59,0,12,20);//legs
                        break;
                      case 6:
                        xPosition -= 3;
                      default:
                        get_Image(g, xPosition + 0, yPosition + 4, image[3],0,0,36,28);//gun
                        get_Image(g, xPosition + 18, yPosition + 29 + 2, image[3],71,0,17,22);//legs
                        if (runFrame == 9) {
                          runFrame = 0;
                          runFrameDelay = 0; //to repeat loop
                          enemyAnimCounter++;
                          if(enemyAnimCounter >= 6)
                          {
                            enemyAnimCounter = 1;
                            direction *= -1;
                          }
                        }
                        break;
                    }
                  }
                  else
                  {
                    // Walking right uses the sheet's second row (y 29) and mirrors the left-walk
                    // offsets.
                    if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
                    switch (this.runFrame)
                    {
                      case 0:
                        xPosition += 3;
                      case 1:
                      case 2:
                        get_Image(g, xPosition + 0, yPosition + 4, image[3],0,29,36,28);//gun
                        get_Image(g, xPosition - 3, yPosition + 32, image[3],36,29,23,20);//legs
                        break;
                      case 3:
                        xPosition += 4;
                      case 4:
                      case 5:
                        get_Image(g, xPosition + 0, yPosition + 4, image[3],0,29,36,28);//gun
                        get_Image(g, xPosition + 2, yPosition + 32, image[3],59,29,12,20);//legs
                        break;
                      case 6:
                        xPosition += 3;
                      default:
                        get_Image(g, xPosition+0,yPosition + 4, image[3],0,29,36,29);//gun
                        get_Image(g, xPosition+0,yPosition + 31, image[3],71,29,17,22);//legs
                        if (runFrame == 9) {
                          runFrame = 0;
                          runFrameDelay = 0; //to repeat loop
                          enemyAnimCounter++;
                          if(enemyAnimCounter >= 6)
                          {
                            enemyAnimCounter = 1;
                            direction *= -1;
                          }
                        }
                        break;
                    }
                  }
                }
              }
              // The gun's hit box is fixed at 15 by 25 at its position and is refreshed after
              // every live draw.
              enemyX = xPosition;
              enemyY = yPosition;
              enemyW = 15;
              enemyH = 25;
            }
            break;

          case ENEMY_SMALL_SUMO:
            // More than 70 px away, any unfinished punch is dropped so the idle branch below can
            // run again.
            if(this.xDistance > 70)
            {
              isSideKickAnim = false;
            }

            if (collided)
            {
              showSumoDieAnimation11(g,xPosition,yPosition-4, (byte) 4, image[10]);//'x' for frames
            }
            else if (xDistance >= 40 && !isSideKickAnim)
            {
              // While idling, sideKick_frame is reset so the next punch begins at frame 1, and the
              // position is saved in fireXPos and fireYPos.
              sideKick_frame = 1;
              fireXPos = xPosition;
              fireYPos = yPosition+17;

              // Within 100 px the sumo cycles through idle poses in place. Each pose is held for
              // 10 steps, which is 20 draws at two draws per step.
              if(xDistance < 100)
              {
                if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
                switch (this.runFrame)
                {
                  default:
                    get_Image(g, xPosition, yPosition + 0, image[10],0,6,32,47);
                    // runFrame is a byte, so this reset at 99 keeps it below the byte limit
                    // of 127.
                    if (runFrame >= 99) {
                      runFrame = 1;
                      runFrameDelay = 0; //to repeat loop
                    }
                    break;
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
                    get_Image(g, xPosition, yPosition + 0, image[10],0,6,32,47);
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
                    get_Image(g, xPosition - 1, yPosition, image[10],32,6,32,47);
                    break;
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 28:
                  case 29:
                  case 30:
                    get_Image(g, xPosition, yPosition, image[10],0,6,32,47);
                    break;
                  case 31:
                  case 32:
                  case 33:
                  case 34:
                  case 35:
                  case 36:
                  case 37:
                  case 38:
                  case 39:
                  case 40:
                    get_Image(g, xPosition + 2, yPosition, image[10],64,6,32,47);
                    break;
                  case 41:
                  case 42:
                  case 43:
                  case 44:
                  case 45:
                  case 46:
                  case 47:
                  case 48:
                  case 49:
                  case 50:
                    get_Image(g, xPosition, yPosition, image[10],0,6,32,47);
                    break;
                  case 51:
                  case 52:
                  case 53:
                  case 54:
                  case 55:
                  case 56:
                  case 57:
                  case 58:
                  case 59:
                  case 60:
                    get_Image(g, xPosition - 4, yPosition -1, image[10],96,4,36,49);
                    break;
                  case 61:
                  case 62:
                  case 63:
                  case 64:
                  case 65:
                  case 66:
                  case 67:
                  case 68:
                  case 69:
                  case 70:
                    get_Image(g, xPosition, yPosition -2, image[10],170,3,33,50);
                    break;
                  case 71:
                  case 72:
                  case 73:
                  case 74:
                  case 75:
                  case 76:
                  case 77:
                  case 78:
                  case 79:
                  case 80:
                    get_Image(g, xPosition - 4, yPosition -1, image[10],96,4,36,49);
                    break;
                  case 81:
                  case 82:
                  case 83:
                  case 84:
                  case 85:
                  case 86:
                  case 87:
                  case 88:
                  case 89:
                  case 90:
                    get_Image(g, xPosition, yPosition -2, image[10],170,3,33,50);
                    break;
                }
              }
              else
              {
                // Beyond 100 px a single tall frame is drawn 23 px above yPosition.
                get_Image(g, xPosition+6,yPosition-23, image[10],206,11,24,70);
              }
            }
            else
            {
              // The hurt state uses the same three-draw pose and blood as the other melee types,
              // but with no knock-back, and ballCounter keeps ticking.
              if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
              {
                canvas.playSound(6);
                get_Image(g,xPosition-4,yPosition-2, image[10],96,4,36,49);
                get_Image(g ,xPosition - 3,yPosition + 3,image[4], 0,44,12,12);
                animationFrame++;
                if (animationFrame == 3)
                {
                  enemyLifeBeforeCheck = enemyLifeAfterCheck;
                  animationFrame = 0;
                }
                // ballCounter counts down once per close-range draw and wraps from -1 back to 25.
                ballCounter--;
                if (ballCounter < 0)
                {
                  ballCounter = 25;
                }

              }
              else
              {
                // At 34 px or more the sumo only stands, with a different pose while the hero is
                // in action 301, 302 or 201. Closer in it starts the punch, which isSideKickAnim
                // then keeps running.
                if (xDistance >= 34 && ballCounter >= 0)
                {
                  if (canvas.spriteArray[0].action == 301 ||canvas.spriteArray[0].action == 302 ||canvas.spriteArray[0].action == 201)
                  {
                    get_Image(g,xPosition-4,yPosition, image[10],132,0,38,53);
                  }
                  else
                  {
                    get_Image(g,xPosition,yPosition, image[10],0,6,32,47);
                  }
                }
                else
                {
                  isSideKickAnim = true;
                  // Frame delay 13: each of the punch's eight frames lasts 13 draws.
                  showSumoPunchAnimation11(g ,xPosition,yPosition, (byte) 13, image[10]);
                }
                ballCounter--;
                if (ballCounter < 0)
                {
                  ballCounter = 25;
                }
              }
            }
            break;

          case ENEMY_BIG_SUMO:
            // This branch clears fightIsOn on every draw and never sets it.
            canvas.fightIsOn = false;

            if (collided)
            {
              showBigSumoDieAnimation12(g,xPosition,yPosition, (byte) 4, image[11]);
            }
            else
            {
              // canvas.pend_Hit_Enemy switches the big sumo to the separate knocked-down display
              // further below.
              if (!(canvas.pend_Hit_Enemy))
              {
                // The big sumo waits farther out than the other melee types: it approaches from 60
                // px, animates only within 130 px, and beyond that stands in one pose.
                if (xDistance >= 60 && !isSideKickAnim)
                {
                  if(xDistance < 130)
                  {
                    // Steps 1 to 25 alternate two poses every 5 steps, which is 10 draws. Steps 26
                    // to 38 use the default pose, and step 39 restarts the cycle at 1.
                    if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
                    switch (this.runFrame)
                    {
                      default:
                        get_Image(g, xPosition + 3, yPosition + 4, image[11],0,4,62,59);
                        if (runFrame >= 39) {
                          runFrame = 1;
                          runFrameDelay = 0; //to repeat loop
                        }
                        break;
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
                        get_Image(g, xPosition + 3, yPosition + 4, image[11],0,4,62,59);
                        break;
                      case 11:
                      case 12:
                      case 13:
                      case 14:
                      case 15:
                        get_Image(g, xPosition + 4, yPosition, image[11],62,0,61,63);
                        break;
                      case 16:
                      case 17:
                      case 18:
                      case 19:
                      case 20:
                        get_Image(g, xPosition + 3, yPosition + 4, image[11],0,4,62,59);
                        break;
                      case 21:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                        get_Image(g, xPosition + 4, yPosition, image[11],62,0,61,63);
                        break;
                    }
                  }
                  else
                  {
                    // Beyond 130 px the sumo stands in the second pose.
                    get_Image(g, xPosition + 4, yPosition, image[11], 62,0,61,63);
                  }
                }
                else
                {
                  // Hurt for three draws, with no knock-back.
                  if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
                  {
                    canvas.playSound(6);
                    get_Image(g,xPosition-4,yPosition-2, image[11], 5,73,57,53);
                    get_Image(g ,xPosition - 3,yPosition + 3,image[4], 0,44,12,12);
                    animationFrame++;
                    if (animationFrame == 3)
                    {
                      enemyLifeBeforeCheck = enemyLifeAfterCheck;
                      animationFrame = 0;
                    }
                  }
                  else
                  {
                    // && binds first. The sumo stands when it is 55 px or more away and not
                    // already punching, or whenever the hero is in action 301, 302 or 201;
                    // otherwise it slaps. Those hero actions therefore also pause a slap already
                    // in progress.
                    if (xDistance >= 55 && !isSideKickAnim || canvas.spriteArray[0].action == 301 ||canvas.spriteArray[0].action == 302 ||canvas.spriteArray[0].action == 201)
                    {
                      get_Image(g,xPosition,yPosition + 4, image[11],0,4,62,59);//sumo big green
                    }
                    else
                    {
                      isSideKickAnim = true;
                      // Six draws per slap frame.
                      showBigSumoPunchAnimation12(g, xPosition, yPosition + 4, (byte) 6, image[11]);
                    }
                  }
                }
              }
              else
              {
                // Knocked-down display; the hurt pose still takes over for three draws when the
                // life fields differ.
                if (enemyLifeAfterCheck != enemyLifeBeforeCheck)
                {
                  canvas.playSound(6);
                  get_Image(g,xPosition + 8,yPosition + 9, image[11], 5,73,57,53);
                  get_Image(g ,xPosition + 3,yPosition + 14,image[4], 0,44,12,12);
                  animationFrame++;
                  if (animationFrame == 3)
                  {
                    enemyLifeBeforeCheck = enemyLifeAfterCheck;
                    animationFrame = 0;
                  }
                }
                else
                {
                  // Steps 1 to 20 show the sumo down, with an overlay from step 6 that changes
                  // every 5 steps. From step 21 the default case draws the standing sumo with an
                  // overlay chosen by step (21-24, 25-29, 30-34, 35-39). Step 39 returns to 21, so
                  // this tail repeats while pend_Hit_Enemy stays set.
                  if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
                  switch (this.runFrame)
                  {
                    default:
                      if (runFrame < 25)
                      {
                        get_Image(g,xPosition + 8 -1,yPosition + 9 -12, image[11],270,94,22,13);
                      }
                      else
                      {
                        if (runFrame < 30)
                        {
                          get_Image(g,xPosition + 8 -1,yPosition + 9 -12, image[11],292,94,22,17);

                        }
                        else
                        {
                          if (runFrame < 35)
                          {
                            get_Image(g,xPosition + 8 -5,yPosition + 9 -12, image[11],314,94,22,18);

                          }
                          else
                          {
                            if (runFrame < 40)
                            {
                              get_Image(g,xPosition + 8 -1,yPosition + 9 -12, image[11],307,77,22,17);

                            }
                          }
                        }
                      }
                      get_Image(g, xPosition - 1, yPosition + 3, image[11],0, 4, 62, 59);
                      if (runFrame >= 39) {
                        // Resetting to 21 rather than 1 keeps the sumo in the standing overlay
                        // loop instead of replaying the fall.
                        runFrame = 21;
                        runFrameDelay = 0; //to repeat loop
                      }
                      break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                      get_Image(g,xPosition + 8,yPosition + 9, image[11], 5,73,57,53);
                      break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                      get_Image(g,xPosition + 8,yPosition + 9, image[11], 5,73,57,53);
                      get_Image(g ,xPosition + 3,yPosition -3,image[11], 292,94,22,17);
                      break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                      get_Image(g,xPosition + 8,yPosition + 9, image[11], 5,73,57,53);
                      get_Image(g ,xPosition + 3,yPosition -3,image[11], 314,94,22,18);
                      break;
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                      get_Image(g,xPosition + 8,yPosition + 9, image[11], 5,73,57,53);
                      get_Image(g ,xPosition + 3,yPosition -3, image[11], 307,77,22,17);
                      break;
                  }
                }
              }
            }
            break;
          case ENEMY_SEQUENCE1:
            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            // The enemy approaches until it is within 35 px or the canvas already marks a fight as
            // started.
            if(xDistance >= 35 && !canvas.startFight)
            {
                // Two draws per step as in the melee run loops, with poses from sheet 12.
                if ((this.runFrameDelay++ % 2) == 0) this.runFrame += 1;
              switch (this.runFrame)
              {
                case 0:
                  xPosition -= 8;
                case 1:
                case 2:
                  get_Image(g, xPosition, yPosition, image[12], 0,0,21,49);//run
                  break;
                case 3:
                  xPosition -= 8;
                case 4:
                case 5:
                  get_Image(g, xPosition - 7, yPosition - 2, image[12], 21,0,34,51);//run
                  break;
                case 6:
                  xPosition -= 8;
                case 7:
                case 8:
                  get_Image(g, xPosition - 7, yPosition, image[12], 55,0,44,45);//run
                  break;
                case 9:
                  xPosition -= 8;
                default:
                  get_Image(g, xPosition - 2, yPosition, image[12], 99,0,42,49);//run
                  if (runFrame == 11) {
                    runFrame = 0;
                    runFrameDelay = 0;
                  }
                  break;
              }
            }
            else
            {
              // startFight is latched, so the approach branch is skipped on later draws until the
              // exchange below clears it.
              canvas.startFight = true;
              // Waiting window: while ballCounter is positive and the hero has not attacked, the
              // enemy stands and acceptKey is held true. When ballCounter reaches 1 or less, the
              // enemy snaps 20 px right of the hero, ballCounter becomes 0 and acceptKey is
              // cleared.
              if (ballCounter > 0 && !canvas.heroAttack)
              {
                canvas.acceptKey = true;
                get_Image(g, xPosition, yPosition , image[12], 162,0,21,49);
                ballCounter--;
                if(ballCounter <= 1)
                {
                  xPosition = canvas.spriteArray[0].xPosition + 20;
                  ballCounter = 0;
                  canvas.acceptKey = false;
                }
              }
              // When the hero is more than 25 px away this block decrements ballCounter as well,
              // so the window closes about twice as fast: from 25 it ends in about 12 draws
              // instead of 24. This snap does not clear acceptKey.
              if(xDistance > 25 && ballCounter > 0 && !canvas.heroAttack)
              {
                get_Image(g, xPosition , yPosition + 2, image[12], 162,0,21,49);
                ballCounter--;
                if(ballCounter <= 1)
                {
                  xPosition = canvas.spriteArray[0].xPosition + 20;
                  ballCounter = 0;
                }
              }
              else
              {
                // The window is over, the hero has not attacked and acceptKey is false. A hero
                // more than 35 px away and unhurt restarts the approach with a 20-draw window;
                // otherwise the hero is knocked down once. In both cases the kick or punch below
                // still plays on this draw.
                if(ballCounter <= 0 && !canvas.heroAttack && !canvas.acceptKey)
                {
                  if(xDistance > 35 && !canvas.isHeroHurted)
                  {
                    canvas.startFight = false;
                    ballCounter = 20;
                  }
                  else
                  {
                    // The action != 300 and isHeroHurted guards make the knock-down, including the
                    // 25 life lost, happen once per exchange rather than on every draw.
                    if(canvas.spriteArray[0].action != 300 && !canvas.isHeroHurted)
                    {
                      canvas.spriteArray[0].action = 300;
                      canvas.heroLife -=25;
                      canvas.spriteArray[0].frame = 1;
                      canvas.heroAttack = false; // to reset hero attack flag
                      enemyKickFrame = 1;
                      enemyPunchFrame = 1;
                      enemyAnimFrame = 1;
                      canvas.acceptKey = false;
                      canvas.leftScroll = true;
                      canvas.rightScroll = false;
                      canvas.isHeroHurted = true;
                      xPosition = (canvas.spriteArray[0].xPosition + 20);
                    }
                  }
                  // punchFlag chooses the counter-attack: a kick of four poses over 12 draws, or a
                  // punch of three poses over 9 draws. The closing case restores the canvas flags,
                  // refills ballCounter to 25 and sets the counter to 0, so the increment after
                  // the switch brings it back to 1.
                  if (!canvas.punchFlag)
                  {
                    switch (enemyKickFrame)
                    {
                      case 1:
                        canvas.playSound(8);
                      case 2:
                      case 3:
                        get_Image(g ,xPosition-9,yPosition+13,image[12],49,51,49,34);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g ,xPosition - 11,yPosition+8,image[12], 0,51,49,36);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g,xPosition-9,yPosition+13,image[12],49,51,49,34);
                        break;
                      case 10:
                      case 11:
                      case 12: get_Image(g ,xPosition+1,yPosition+12,image[12], 98,51,35,36);
                        break;
                      default:
                        canvas.playSound(5);
                        enemyKickFrame = 0;


                        canvas.punchFlag = false;
                        canvas.startFight = false;
                        canvas.acceptKey = true;
                        canvas.heroAttack = false;
                        ballCounter = 25;
                        get_Image(g,xPosition, yPosition , image[12], 0,0,21,49);
                        // After the kick the enemy steps 7 px left; the punch ending moves it 16
                        // px right instead.
                        xPosition -= 7;
                        break;
                    }
                    enemyKickFrame++;
                  }
                  else
                  {
                    switch (enemyPunchFrame)
                    {
                      case 1:
                        canvas.playSound(7);
                      case 2:
                      case 3:
                        get_Image(g,xPosition+6, yPosition - 3, image[13], 98,66,25,53);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g,xPosition+5, yPosition - 3, image[13],126,68,29,51);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g,xPosition+10, yPosition + 5, image[13],157,75,35,44);
                        break;
                      default:
                        canvas.playSound(5);
                        enemyPunchFrame = 0;
                        canvas.punchFlag = false;
                        canvas.startFight = false;
                        canvas.acceptKey = true;
                        canvas.heroAttack = false;
                        ballCounter = 25;
                        get_Image(g,xPosition + 16, yPosition , image[12], 0,0,21,49);
                        xPosition += 16;
                        break;
                    }
                    enemyPunchFrame++;
                  }
                }
                else
                {
                  // Any other case, such as the hero attacking, plays the enemy's long defeat
                  // sequence and sets the canvas to rightScroll on each draw.
                  showEnemyDefenceAnimation(g, xPosition, yPosition);
                  canvas.rightScroll = true;
                  canvas.leftScroll = false;
                }
              }
            }
            break;

          case ENEMY_CUTTER:
            // The belt is a black 117 by 3 bar at the cutter's position; the wheel rides 12 px
            // above it.
            g.setColor(0);
            g.fillRect(xPosition, yPosition, 117, 3);//belt
            // Wheel frames 1 to 4 advance every second draw, counting up while moving right and
            // down while moving left.
            if ((this.runFrameDelay++ % 2) == 0)
            {
              if (this.isLeftToRight)
              {
                this.runFrame += 1;
              }
              else
              {
                this.runFrame -= 1;
              }
            }
            // cutter slides back and forth along the belt
            if (this.isLeftToRight)
            {
              // fireXPos moves 2 px per draw, up to 90 and then back down to 2, so each sweep
              // takes about 44 draws.
              this.fireXPos += 2;
              if (this.runFrame > 4) {
                this.runFrame = 1;
              }
              if (this.fireXPos >= 90) {
                this.isLeftToRight = false;
              }
            }
            else
            {
              this.fireXPos -= 2;
              if (this.runFrame < 1) {
                this.runFrame = 4;
              }
              if (this.fireXPos <= 2) {
                this.isLeftToRight = true;
              }
            }

            // Frame 4, and any value not listed, uses the region at x 0 of the wheel sheet.
            switch (this.runFrame)
            {
              default:
                get_Image(g, xPosition + fireXPos, yPosition - 12, image[6],0,0,24,13);
                break;
              case 1:
                get_Image(g, xPosition + fireXPos, yPosition - 12, image[6],72,0,24,13);
                break;
              case 2:
                get_Image(g, xPosition + fireXPos, yPosition - 12, image[6],48,0,24,13);
                break;
              case 3:
                get_Image(g, xPosition + fireXPos, yPosition - 12, image[6],24,0,24,13);
                break;
            }

            // The hit box is the wheel's 24 by 12 rectangle at its current belt offset.
            enemyX = xPosition + fireXPos;
            enemyY = yPosition - 12;
            enemyW = 24;
            enemyH = 12;
            try
            {
              // A hit needs canvas.isCutterHit false and the hero not jumping. Because isJump must
              // be false to get here, the hero always receives action 201.
              if(!canvas.isCutterHit && !canvas.isJump && enemyCollision())
              {
                canvas.keyRepeate = false;
                if(canvas.isJump)
                {
                  if(canvas.isHighJump)
                  {
                    canvas.spriteArray[0].action = 301;
                  }
                  else
                  if(canvas.isLongJump)
                  {
                    canvas.spriteArray[0].action = 302;
                  }
                }
                else
                {
                  canvas.spriteArray[0].action = 201;
                }
                // With no life left, the cutter only goes back to the left end, moving right.
                // Otherwise the hero loses 25 life, and also 25 points if at least 25 remain.
                if(canvas.heroLife <= 0)
                {
                  canvas.heroLife = 0;
                  isLeftToRight = true;
                  isRightToLeft = false;
                  fireXPos = 0;
                }
                else
                {
                  canvas.heroLife-=25;
                  if(canvas.iPoints >= 25)
                  {
                    canvas.iPoints-= 25;
                  }
                }
                // isCutterHit blocks further cutter hits on later draws until it is cleared
                // elsewhere; a blood splash is drawn at the wheel on this draw.
                canvas.isCutterHit = true;
                get_Image(g, xPosition + fireXPos - 8, yPosition - 12 - 8, image[4], 0,18,26,25);
              }
            }catch(Exception e){System.out.println("Exception in callin cutterCollision==>"+e);}
            g.setColor(0);

            break;
          case ENEMY_SEQUENCE3:

            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            // While dying, each draw sleeps 40 ms and shows one death step, with each pose held
            // for three draws.
            if(collided)
            {
              Thread.sleep(40);

              // Steps 1 to 21 draw the fall. Any later step sets destroyEnemy[17], clears the
              // fight flags and falls through to keep drawing the final pose. enemyDieFrame rises
              // on every draw, so this default case repeats.
              switch (enemyDieFrame)
              {
                default:
                  canvas.destroyEnemy[17] = true;
                  canvas.acceptKey = true;
                  canvas.startFight = false;
                  canvas.punchFlag = false;
                  canvas.heroAttack = false;
                  canvas.fightIsOn = false;
                case 20:
                case 21: get_Image(g,xPosition + 16,yPosition + 34,image[15], 117,138,23,14);
                  break;
                case 17:
                case 18:
                case 19: get_Image(g,xPosition + 16,yPosition + 34, image[15],117,138,23,14);
                  break;
                case 14:
                case 15:
                case 16: get_Image(g,xPosition + 12 + 11 ,yPosition + 30 + 10, image[4],33,44,14,13);
                  get_Image(g,xPosition + 12,yPosition + 30, image[15], 88,134,28,18);
                  break;
                case 11:
                case 12:
                case 13: get_Image(g,xPosition + 5,yPosition + 13, image[15], 61,121,26,31);
                  break;
                case 8:
                case 9:
                case 10:get_Image(g,xPosition + 7,yPosition - 3, image[15], 43,106,17,46);
                  break;
                case 5:
                case 6:
                case 7: get_Image(g,xPosition + 6,yPosition + 10, image[15], 25,117,17,35);
                  break;
                case 2:
                case 3:
                case 4: get_Image(g,xPosition + 2,yPosition + 19, image[15], 1,130,23,22);
                  break;
                case 1: get_Image(g,xPosition + 2,yPosition + 19, image[15], 1,130,23,22);
                  get_Image(g ,xPosition + 2,yPosition + 19 + 9, image[4],12,48,18,14);
                  break;
              }
              enemyDieFrame++;
            }
            else
            {
              // Here runFrame rises on every draw with no delay, so the 11-step run cycle takes 11
              // draws.
              if (xDistance >= 35 && !canvas.startFight)
              {
                runFrame += 1;
                switch (this.runFrame)
                {
                  case 0:
                    xPosition -= 8;
                  case 1:
                  case 2:
                    get_Image(g,xPosition, yPosition-2 , image[12], 0,0,21,49);//run
                    break;
                  case 3:
                    xPosition -= 8;
                  case 4:
                  case 5:
                    get_Image(g,xPosition - 7,yPosition, image[12], 21,0,34,51);//run
                    break;
                  case 6:
                    xPosition -= 8;
                    // Step 6 also switches the canvas scroll flags to rightScroll.
                    canvas.leftScroll = false;
                    canvas.rightScroll = true;
                  case 7:
                  case 8:
                    get_Image(g,xPosition - 7,yPosition - 2, image[12], 55,0,44,45);//run
                    break;
                  case 9:
                    xPosition -= 8;
                  default:
                    get_Image(g,xPosition - 2,yPosition - 2, image[12], 99,0,42,49);//run
                    if (runFrame == 11)
                    {
                      runFrame = 0;
                    }
                    break;
                }
              }
              else
              {
                canvas.startFight = true;
                // If the hero attacks during the waiting window, the wait ends at once and the
                // enemy is placed 24 px right of the hero.
                if (ballCounter > 0 && canvas.heroAttack)
                {
                  xPosition = canvas.spriteArray[0].xPosition + 24;
                  ballCounter = 0;
                }
                // Same waiting window as ENEMY_SEQUENCE1, with one decrement per draw; when it
                // ends the enemy is placed 24 px right of the hero.
                if (ballCounter > 0 && !canvas.heroAttack)
                {
                  canvas.acceptKey = true;
                  get_Image(g, xPosition, yPosition , image[12], 162,0,21,49);
                  ballCounter--;
                  if(ballCounter <= 1)
                  {
                    xPosition = canvas.spriteArray[0].xPosition + 24;
                    ballCounter = 0;
                    canvas.acceptKey = false;
                  }
                }
                else if(ballCounter <= 0 && !canvas.heroAttack && !canvas.acceptKey)
                {
                  // Same ending as ENEMY_SEQUENCE1: a far, unhurt hero restarts the approach with
                  // a 20-draw window. Otherwise the hero is knocked down once, with sound 11, and
                  // then the kick or punch plays.
                  if(xDistance > 35 && !canvas.isHeroHurted)
                  {
                    canvas.startFight = false;
                    ballCounter = 20;
                  }
                  else
                  {
                    if(canvas.spriteArray[0].action != 300 && !canvas.isHeroHurted)
                    {
                      canvas.playSound(11);
                      canvas.spriteArray[0].action = 300;
                      canvas.heroLife -=25;
                      canvas.spriteArray[0].frame = 1;
                      canvas.heroAttack = false; // to reset hero attack flag
                      enemyKickFrame = 1;
                      enemyPunchFrame = 1;
                      enemyAnimFrame = 1;
                      canvas.acceptKey = false;
                      canvas.leftScroll = true;
                      canvas.rightScroll = false;
                      canvas.isHeroHurted = true;
                      xPosition = (canvas.spriteArray[0].xPosition + 24);
                    }
                  }
                  if (!canvas.punchFlag)
                  {
                    switch (enemyKickFrame)
                    {
                      case 1:
                        canvas.playSound(8);
                      case 2:
                      case 3:
                        get_Image(g ,xPosition-9,yPosition+13,image[12],49,51,49,34);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g ,xPosition - 11,yPosition+8,image[12], 0,51,49,36);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g,xPosition-9,yPosition+13,image[12],49,51,49,34);
                        break;
                      case 10:
                      case 11:
                      case 12: get_Image(g ,xPosition+1,yPosition+12,image[12], 98,51,35,36);
                        break;
                      default:
                        canvas.playSound(5);
                        enemyKickFrame = 0;


                        canvas.punchFlag = false;
                        canvas.startFight = false;
                        canvas.acceptKey = true;
                        canvas.heroAttack = false;
                        ballCounter = 25;
                        get_Image(g,xPosition, yPosition , image[12], 0,0,21,49);
                        xPosition -= 7;
                        break;
                    }
                    enemyKickFrame++;
                  }
                  else
                  {
                    switch (enemyPunchFrame)
                    {
                      case 1:
                        canvas.playSound(7);
                      case 2:
                      case 3:
                        get_Image(g,xPosition+6, yPosition - 3, image[13], 98,66,25,53);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g,xPosition+5, yPosition - 3, image[13],126,68,29,51);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g,xPosition+10, yPosition + 5, image[13],157,75,35,44);
                        break;
                      default:
                        canvas.playSound(5);
                        enemyPunchFrame = 0;
                        canvas.punchFlag = false;
                        canvas.startFight = false;
                        canvas.acceptKey = true;
                        canvas.heroAttack = false;
                        ballCounter = 25;
                        get_Image(g,xPosition + 16, yPosition , image[12], 0,0,21,49);
                        xPosition += 16;
                        break;
                    }
                    enemyPunchFrame++;
                  }
                }
                else
                {
                  // Otherwise the enemy reacts to the hero's combo. While the hero is unhurt, its
                  // pose index is copied from the hero's frame, so the poses follow the hero at
                  // three frames per pose, with blood on the landed hits.
                  if(!canvas.isHeroHurted)
                  {
                    enemyPunchFrame = canvas.spriteArray[0].frame;
                  }
                  switch (enemyPunchFrame)
                  {
                    case 1:
                    case 2:
                    case 3:
                      get_Image(g,xPosition-7, yPosition + 1, image[15], 0,3,22,48);
                      break;
                    case 4:
                    case 5:
                    case 6:
                      get_Image(g,xPosition-7, yPosition + 1, image[15], 23,4,23,47);
                      break;
                    case 7:
                    case 8:
                    case 9:
                      get_Image(g,xPosition-7-1, yPosition + 2, image[15], 23,4,23,47);
                      get_Image(g ,xPosition - 8 -4,yPosition + 2 -1,image[4], 0,44,12,12);
                      break;
                    case 10:
                    case 11:
                    case 12:
                      get_Image(g,xPosition-1, yPosition + 6, image[15], 47,9,29,42);
                      get_Image(g ,xPosition - 1 + 11, yPosition + 6 - 1, image[4],34,44,13,8);
                      break;
                    case 13:
                    case 14:
                    case 15:
                      get_Image(g,xPosition+2, yPosition + 1, image[15], 77,3,24,48);
                      break;
                    case 16:
                    case 17:
                    case 18:
                      get_Image(g,xPosition-1, yPosition - 3, image[15], 102,0,24,51);
                      break;
                    case 19:
                    case 20:
                    case 21:
                      get_Image(g,xPosition, yPosition, image[15], 127,3,22,48);
                      break;
                    case 22:
                    case 23:
                    case 24:
                      get_Image(g,xPosition -2, yPosition, image[15], 150,3,22,48);
                      break;
                    case 25:
                    case 26:
                    case 27:
                      get_Image(g,xPosition + 4, yPosition + 2, image[15], 173,5,26,46);
                      get_Image(g ,xPosition + 4+15, yPosition + 2+1,image[4], 34,44,13,8);
                      break;
                    case 28:
                    case 29:
                    case 30:
                      get_Image(g,xPosition+6, yPosition + 14, image[13], 2,85,27,34);
                      break;
                    case 31:
                    case 32:
                    case 33:
                      get_Image(g,xPosition+3, yPosition + 3, image[15], 200,6,19,45);
                      break;
                    case 34:
                    case 35:
                    case 36: get_Image(g,xPosition+5, yPosition + 3, image[15], 1,59,19,45);
                      get_Image(g ,xPosition +5-2, yPosition + 3 +1, image[4], 0,44,12,12);
                      break;
                    case 37:
                    case 38:
                    case 39: get_Image(g,xPosition+7, yPosition + 2, image[13], 31,74,22,46);
                      get_Image(g ,xPosition +7+3, yPosition + 2 -1, image[4], 34,44,13,8);
                      break;
                    case 40:
                    case 41:
                    case 42:
                      get_Image(g,xPosition+4, yPosition + 1, image[15], 22,57,30,47);
                      break;
                    case 43:
                    case 44:
                    case 45:
                      get_Image(g,xPosition+2, yPosition + 5, image[15], 53,61,20,43);
                      break;
                    case 46:
                    case 47:
                    case 48:
                      get_Image(g,xPosition-6, yPosition + 12, image[15], 74,67,28,37);
                      break;
                    // Frame 49 sets canvas.isCutterHit and showButton, then falls through to draw
                    // the frame-50 pose.
                    case 49:
                      canvas.isCutterHit = true;
                      showButton = true;
                    case 50:
                    case 51:
                      get_Image(g,xPosition - 4, yPosition + 7, image[15], 103,63,26,41);
                      break;
                    case 52:
                    case 53:
                    case 54:
                      get_Image(g,xPosition, yPosition + 4, image[15], 130,60,22,44);
                      break;
                    case 55:
                    case 56:
                    case 57:
                      get_Image(g,xPosition +2, yPosition - 3, image[15], 153,53,22,51);
                      get_Image(g ,xPosition + 2 + 6, yPosition - 3 -1, image[4], 0,44,12,12);
                      break;
                    case 58:
                    case 59:
                    case 60:
                      get_Image(g,xPosition-1, yPosition + 1, image[15], 176,57,21,47);
                      break;
                    // Frame 63 marks the enemy collided, which switches draw to the death branch
                    // next time, and falls through to the frame-61 pose.
                    case 63:
                      collided = true;//for further process
                    case 61:
                    case 62:
                      get_Image(g ,xPosition + 2 -3, yPosition + 12 -2, image[4], 12,48,18,14);
                      get_Image(g,xPosition+2, yPosition + 12, image[15], 198,79,23,25);
                      break;
                    // Hero frames beyond 63, or 0, draw no enemy pose.
                    default:
                      break;
                  }
                }
              }
            }
            break;

          case ENEMY_SEQUENCE2:
            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            // While dying, every draw sleeps 40 ms, and the death pose follows the hero's frame
            // instead of an own counter.
            if(collided)
            {
              Thread.sleep(40);
                enemyDieFrame = canvas.spriteArray[0].frame;
                switch (enemyDieFrame)
                {
                  case 1:
                    get_Image(g,xPosition,yPosition, image[12], 162,0,21,49);
                    break;
                  case 2:
                  case 3:
                  case 4:
                    get_Image(g,xPosition,yPosition, image[12], 162,0,21,49);
                    break;
                  case 5:
                  case 6:
                  case 7:
                    get_Image(g,xPosition,yPosition, image[12], 162,0,21,49);
                    break;
                  case 8:
                  case 9:
                  case 10:
                    get_Image(g,xPosition + 3,yPosition + 3, image[13], 31,74,22,46);
                    break;
                  case 11:
                  case 12:
                  case 13:
                    get_Image(g,xPosition + 3,yPosition + 3, image[13], 31,74,22,46);
                    break;
                  case 14:
                  case 15:
                  case 16:
                    get_Image(g,xPosition - 1,yPosition + 1, image[13], 62,5,27,50);
                    break;
                  case 17:
                  case 18:
                  case 19:
                    get_Image(g,xPosition + 8,yPosition - 3, image[13], 1,126,41,32);
                    break;
                  // Sound 5 plays on each draw that sees hero frame 20.
                  case 20:
                    canvas.playSound(5);
                  case 21:
                  case 22:
                    get_Image(g,xPosition + 6,yPosition - 12, image[13], 43,125,24,33);
                    break;
                  case 23:
                  case 24:
                  case 25:
                    get_Image(g,xPosition - 11,yPosition - 16, image[13], 68,122,22,37);
                    break;
                  case 26:
                  case 27:
                  case 28:
                    get_Image(g,xPosition - 54,yPosition + 1, image[13], 91,125,36,34);
                    break;
                  case 29:
                  case 30:
                  case 31:
                    get_Image(g,xPosition - 80,yPosition + 39, image[12], 0,149,57,12);
                    get_Image(g ,xPosition - 47,yPosition + 34, image[4], 0,44,12,12);
                    break;
                  case 32:
                  case 33:
                  case 34:
                    get_Image(g,xPosition - 80,yPosition + 39, image[12], 0,149,57,12);
                    break;
                  // Any frame outside 1 to 36 ends the fight: destroyEnemy[16] is set, the canvas
                  // fight flags are cleared and the final pose is drawn, on every such draw.
                  default:
                    canvas.destroyEnemy[16] = true;
                    canvas.acceptKey = true;
                    canvas.startFight = false;
                    canvas.punchFlag = false;
                    canvas.heroAttack = false;
                    canvas.fightIsOn = false;
                  case 35:
                  case 36:
                    get_Image(g,xPosition - 80,yPosition + 39,image[12], 0,149,57,12);
                    break;
                }
            }
            else
            {
              if (xDistance >= 35 && !canvas.startFight)
              {
                canvas.punchFlag = false;
                // As in ENEMY_SEQUENCE3, one step per draw, and step 11 resets to 0.
                runFrame += 1;
                switch (this.runFrame)
                {
                  case 0:
                    xPosition -= 8;
                  case 1:
                  case 2:
                    get_Image(g,xPosition, yPosition-2 , image[12], 0,0,21,49);//run
                    break;
                  case 3:
                    xPosition -= 8;
                  case 4:
                  case 5:
                    get_Image(g,xPosition - 7,yPosition, image[12], 21,0,34,51);//run
                    break;
                  case 6:
                    xPosition -= 8;
                  case 7:
                  case 8:
                    get_Image(g,xPosition - 7,yPosition - 2, image[12], 55,0,44,45);//run
                    break;
                  case 9:
                    xPosition -= 8;
                  default:
                    get_Image(g,xPosition - 2,yPosition - 2, image[12], 99,0,42,49);//run
                    if (runFrame == 11)
                    {
                      runFrame = 0;
                    }
                    break;
                }
              }
              else
              {
                canvas.startFight = true;
                // A hero attack during the wait cuts it short and places the enemy 20 px right of
                // the hero.
                if (ballCounter > 0 && canvas.heroAttack)
                {
                  xPosition = canvas.spriteArray[0].xPosition + 20;
                  ballCounter = 0;
                }
                // The enemy waits while the hero is more than 25 px away; when the window runs
                // out, the hero is put into action 402.
                if(xDistance > 25 && ballCounter > 0 && !canvas.heroAttack)
                {
                  get_Image(g, xPosition, yPosition, image[12], 162,0,21,49);
                  ballCounter--;
                  if(ballCounter <= 1)
                  {
                    xPosition = canvas.spriteArray[0].xPosition + 20;
                    canvas.spriteArray[0].action = 402;
                    ballCounter = 0;
                  }
                }
                else
                {
                  // A hero closer than 25 px ends the wait at once with action 402. At exactly 25
                  // px neither test holds, and the exchange below runs even while ballCounter is
                  // positive.
                  if(xDistance < 25 && ballCounter > 0 && !canvas.heroAttack)
                  {
                    ballCounter = 0;
                    xPosition = canvas.spriteArray[0].xPosition + 20;
                    canvas.spriteArray[0].action = 402;
                  }
                  else
                  {
                    // The exchange follows the hero's frame while the hero is unhurt.
                    if(!canvas.isHeroHurted)
                    {
                      enemyPunchFrame = canvas.spriteArray[0].frame;
                    }
                    switch (enemyPunchFrame)
                    {
                      case 1:
                        canvas.playSound(6);
                      case 2:
                      case 3:
                        get_Image(g, xPosition - 1, yPosition - 1, image[14], 1,8,26,51);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g,xPosition - 16, yPosition - 1, image[14], 28,8,42,50);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g ,xPosition - 8,yPosition - 1, image[14], 71,8,39,50);
                        break;
                      case 10:
                      case 11:
                      case 12: get_Image(g,xPosition - 1,yPosition - 9, image[14], 111,0,22,58);
                        break;
                      case 13:
                      case 14:
                      case 15: get_Image(g ,xPosition - 17,yPosition, image[14], 134,9,39,49);
                        break;
                      case 16:
                      case 17:
                      case 18: get_Image(g,xPosition - 5,yPosition - 4, image[14], 1,59,29,53);
                        break;
                      case 19:
                      case 20:
                      // Frames 21 and 39 are the strike moments. If heroAttack is false the hero
                      // loses 10 life, otherwise fireCounter goes up; heroAttack is cleared either
                      // way. Sound 8 plays on each draw of frames 19 to 21.
                      case 21: canvas.playSound(8);
                        get_Image(g,xPosition - 24, yPosition + 1, image[14], 31,63,48,48);
                        if(enemyPunchFrame == 21)
                        {
                          if(!canvas.heroAttack)
                          {
                            canvas.heroLife -= 10;
                          }
                          else
                          {
                            fireCounter++;
                          }
                          canvas.heroAttack = false;
                        }
                        break;
                      case 22:
                      case 23:
                      case 24: get_Image(g,xPosition - 7,yPosition - 1, image[14], 79,62,29,50);
                        break;
                      case 25:
                      case 26:
                      case 27: get_Image(g,xPosition - 23,yPosition + 1, image[14], 110,63,41,48);
                        get_Image(g,xPosition - 23 + 5, yPosition + 1 + 5, image[4], 13,44,17,18);
                        break;
                      case 28:
                      case 29:
                      case 30: get_Image(g,xPosition - 6,yPosition, image[14], 152,62,23,49);
                        break;
                      case 31:
                      case 32:
                      case 33: get_Image(g,xPosition - 20,yPosition + 1, image[14], 1,115,34,48);
                        break;
                      case 34:
                      case 35:
                      case 36: get_Image(g,xPosition - 12,yPosition - 1, image[14], 41,113,25,50);
                        break;
                      case 37:
                      case 38:
                      case 39: get_Image(g,xPosition - 20,yPosition, image[14], 71,114,35,51);
                        get_Image(g,xPosition - 20,yPosition + 3, image[4], 13,44,17,18);
                        if(enemyPunchFrame == 39)
                        {
                          if(!canvas.heroAttack)
                          {
                            canvas.heroLife -= 10;
                          }
                          else
                          {
                            fireCounter++;
                          }
                          canvas.heroAttack = false;
                        }
                        break;
                      default:
                        break;
                    }
                    // Integer arithmetic: fireCounter 1 gives 50 - 50/15 = 47, 5 gives 34, 10
                    // gives 17 and 15 gives 0.
                    enemyLife = (50 - ((fireCounter * 50)/15));
                    // At 15 life or less the hero is beaten: action 300, 20 more life lost and the
                    // hurt flags set, once per action 300.
                    if(canvas.heroLife <= 15 && canvas.spriteArray[0].action != 300)
                    {
                      canvas.playSound(5);
                      canvas.spriteArray[0].action = 300;
                      canvas.heroLife -= 20;
                      canvas.spriteArray[0].frame = 1;
                      canvas.heroAttack = false; // to reset hero attack flag
                      enemyPunchFrame = 1;
                      canvas.isHeroHurted = true;
                      canvas.leftScroll = true;
                      canvas.rightScroll = false;
                    }
                    else
                    {
                      // With fewer than 15 counted strikes and no punchFlag, the exchange
                      // continues, raising isCutterHit and showButton from the 10th strike on.
                      // punchFlag or a 15th strike ends it: hero action 403, the enemy 45 px right
                      // of the hero, and collided set so the death follows.
                      if(!canvas.punchFlag && fireCounter < 15)
                      {
                        if(fireCounter >=10)
                        {
                          canvas.isCutterHit = true;
                          showButton = true;
                        }
                      }
                      else
                      {
                        canvas.spriteArray[0].action = 403;
                        xPosition = canvas.spriteArray[0].xPosition + 45;
                        canvas.spriteArray[0].frame = 1;
                        collided = true;
                        canvas.leftScroll = true;
                        canvas.rightScroll = false;
                      }
                    }
                  }
                }
              }
            }
            break;

          case ENEMY_SEQUENCE4:
            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            // While dying, each draw sleeps 50 ms, and the body moves right, from 10 to 46 px, as
            // the steps advance.
            if(collided)
            {
              Thread.sleep(50);
                switch (enemyDieFrame)
                {
                  case 1:
                  case 2:
                  case 3:
                    get_Image(g,xPosition + 10,yPosition + 9, image[15], 74,67,28,37);
                    break;
                  case 4:
                  case 5:
                  case 6:
                    get_Image(g,xPosition + 20,yPosition + 1, image[15], 74,67,28,37);
                    get_Image(g ,xPosition + 20-6, yPosition + 1+6, image[4], 0,44,12,12);
                    break;
                  case 7:
                  case 8:
                  case 9:
                    get_Image(g,xPosition + 19,yPosition + 8, image[13], 1,126,41,32);
                    get_Image(g ,xPosition + 19-5, yPosition + 8+16, image[4], 12,45,18,17);
                    break;
                  case 10:
                  case 11:
                  case 12:
                    get_Image(g,xPosition + 36,yPosition + 16, image[13], 43,125,24,33);
                    break;
                  case 13:
                  case 14:
                  case 15:
                    get_Image(g,xPosition + 40,yPosition + 10, image[13], 68,122,22,37);
                    get_Image(g ,xPosition + 40 - 5, yPosition + 10+25, image[4], 31,28,34,15);
                    break;
                  case 16:
                  case 17:
                  case 18:
                    get_Image(g,xPosition + 44,yPosition + 12, image[13], 91,125,36,34);
                    break;
                  case 19:
                  case 20:
                  case 21:
                    get_Image(g,xPosition + 46,yPosition + 35, image[12], 0,149,57,12);
                    break;
                  // After step 23, every later draw sets destroyEnemy[18], clears the fight flags
                  // and keeps drawing the final pose.
                  default:
                    canvas.destroyEnemy[18] = true;
                    canvas.acceptKey = true;
                    canvas.startFight = false;
                    canvas.punchFlag = false;
                    canvas.heroAttack = false;
                    canvas.fightIsOn = false;
                  case 22:
                  case 23:
                    get_Image(g,xPosition + 46,yPosition + 35,image[12], 0,149,57,12);
                    break;
                }
                enemyDieFrame++;
            }
            else
            {
              // Same one-step-per-draw approach as ENEMY_SEQUENCE3.
              if (xDistance >= 35 && !canvas.startFight)
              {
                this.runFrame += 1;
                switch (this.runFrame)
                {
                  case 0:
                    xPosition -= 8;
                  case 1:
                  case 2:
                    get_Image(g,xPosition, yPosition-2 , image[12], 0,0,21,49);//run
                    break;
                  case 3:
                    xPosition -= 8;
                  case 4:
                  case 5:
                    get_Image(g,xPosition - 7,yPosition, image[12], 21,0,34,51);//run
                    break;
                  case 6:
                    xPosition -= 8;
                    canvas.leftScroll = false;
                    canvas.rightScroll = true;
                  case 7:
                  case 8:
                    get_Image(g,xPosition - 7,yPosition - 2, image[12], 55,0,44,45);//run
                    break;
                  case 9:
                    xPosition -= 8;
                  default:
                    get_Image(g,xPosition - 2,yPosition - 2, image[12], 99,0,42,49);//run
                    if (runFrame == 11)
                    {
                      runFrame = 0;
                    }
                    break;
                }
              }
              else
              {
                // Same waiting window and counter-attack as ENEMY_SEQUENCE3, with the enemy placed
                // 24 px right of the hero.
                canvas.startFight = true;
                if (ballCounter > 0 && canvas.heroAttack)
                {
                  xPosition = canvas.spriteArray[0].xPosition + 24;
                  ballCounter = 0;
                }
                if (ballCounter > 0 && !canvas.heroAttack)
                {
                  canvas.acceptKey = true;
                  get_Image(g, xPosition, yPosition , image[12], 162,0,21,49);
                  ballCounter--;
                  if(ballCounter <= 1)
                  {
                    xPosition = canvas.spriteArray[0].xPosition + 24;
                    ballCounter = 0;
                    canvas.acceptKey = false;
                  }
                }
                else if(ballCounter <= 0 && !canvas.heroAttack && !canvas.acceptKey)
                {
                  if(xDistance > 35 && !canvas.isHeroHurted)
                  {
                    canvas.startFight = false;
                    ballCounter = 20;
                  }
                  else
                  {
                    if(canvas.spriteArray[0].action != 300 && !canvas.isHeroHurted)
                    {
                      canvas.spriteArray[0].action = 300;
                      canvas.heroLife -=25;
                      canvas.spriteArray[0].frame = 1;
                      canvas.heroAttack = false; // to reset hero attack flag
                      enemyKickFrame = 1;
                      enemyPunchFrame = 1;
                      enemyAnimFrame = 1;
                      canvas.acceptKey = false;
                      canvas.leftScroll = true;
                      canvas.rightScroll = false;
                      canvas.isHeroHurted = true;
                      xPosition = (canvas.spriteArray[0].xPosition + 24);
                    }
                  }
                  // Same kick or punch counter-attack as ENEMY_SEQUENCE1, chosen by punchFlag.
                  if (!canvas.punchFlag)
                  {
                    switch (enemyKickFrame)
                    {
                      case 1:
                        canvas.playSound(8);
                      case 2:
                      case 3:
                        get_Image(g ,xPosition-9,yPosition+13,image[12],49,51,49,34);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g ,xPosition - 11,yPosition+8,image[12], 0,51,49,36);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g,xPosition-9,yPosition+13,image[12],49,51,49,34);
                        break;
                      case 10:
                      case 11:
                      case 12: get_Image(g ,xPosition+1,yPosition+12,image[12], 98,51,35,36);
                        break;
                      default:
                        canvas.playSound(5);
                        enemyKickFrame = 0;


                        canvas.punchFlag = false;
                        canvas.startFight = false;
                        canvas.acceptKey = true;
                        canvas.heroAttack = false;
                        ballCounter = 25;
                        get_Image(g,xPosition, yPosition , image[12], 0,0,21,49);
                        xPosition -= 7;
                        break;
                    }
                    enemyKickFrame++;
                  }
                  else
                  {
                    switch (enemyPunchFrame)
                    {
                      case 1:
                        canvas.playSound(7);
                      case 2:
                      case 3:
                        get_Image(g,xPosition+6, yPosition - 3, image[13], 98,66,25,53);
                        break;
                      case 4:
                      case 5:
                      case 6: get_Image(g,xPosition+5, yPosition - 3, image[13],126,68,29,51);
                        break;
                      case 7:
                      case 8:
                      case 9: get_Image(g,xPosition+10, yPosition + 5, image[13],157,75,35,44);
                        break;
                      default:
                        canvas.playSound(5);
                        enemyPunchFrame = 0;
                        canvas.punchFlag = false;
                        canvas.startFight = false;
                        canvas.acceptKey = true;
                        canvas.heroAttack = false;
                        ballCounter = 25;
                        get_Image(g,xPosition + 16, yPosition , image[12], 0,0,21,49);
                        xPosition += 16;
                        break;
                    }
                    enemyPunchFrame++;
                  }
                }
                else
                {
                  // The reaction again follows the hero's frame while the hero is unhurt.
                  if(!canvas.isHeroHurted)
                  {
                    enemyPunchFrame = canvas.spriteArray[0].frame;
                  }
                  // A hero more than 40 px away, or in action 0, resets the fight for a new
                  // approach with a 20-draw window; the pose for the current frame is still drawn
                  // this time.
                  if(xDistance > 40 || canvas.spriteArray[0].action == 0)
                  {
                    canvas.startFight = false;
                    canvas.heroAttack = false;
                    ballCounter = 20;
                  }
                  // Poses follow the hero's frame at three frames per pose, with blood on the
                  // landed hits; frames after 57 draw nothing.
                  switch (enemyPunchFrame)
                  {
                    case 1 :
                    case 2 :
                    case 3 : get_Image(g, xPosition, yPosition, image[12],162,0,21,49);
                      break;
                    case 4 :
                    case 5 :
                    case 6 : get_Image(g, xPosition, yPosition, image[12],162,0,21,49);
                      break;
                    case 7 :
                    case 8 :
                    case 9 : get_Image(g, xPosition + 2, yPosition + 4, image[12], 147,164,24,45);//fall
                      break;
                    case 10 :
                    case 11 :
                    case 12 : get_Image(g, xPosition + 2, yPosition + 4, image[12], 147,164,24,45);//fall
                      break;
                    case 13 :
                    case 14 :
                    case 15 : get_Image(g, xPosition + 7, yPosition + 16, image[13], 2,85,27,34);
                      get_Image(g,xPosition + 7+13, yPosition + 16-2, image[4], 33,47,14,9);
                      break;
                    case 16 :
                    case 17 :
                    case 18 : get_Image(g, xPosition + 7, yPosition + 4, image[13], 31,74,22,46);
                      break;
                    case 19 :
                    case 20 :
                    case 21 : get_Image(g, xPosition + 2, yPosition + 4, image[12], 147,164,24,45);//fall
                      break;
                    case 22 :
                    case 23 :
                    case 24 : get_Image(g, xPosition + 7+4, yPosition + 4, image[4], 0, 44, 12, 12);
                      get_Image(g, xPosition + 7, yPosition + 4, image[13], 31,74,22,46);
                      break;
                    case 25 :
                    case 26 :
                    case 27 : get_Image(g, xPosition, yPosition, image[12], 162,0,21,49);
                      break;
                    case 28 :
                    case 29 :
                    case 30 : get_Image(g, xPosition + 7, yPosition + 16, image[13], 2,85,27,34);
                      get_Image(g,xPosition + 7+13, yPosition + 16 - 7, image[4], 33,44,14,12);
                      break;
                    case 31 :
                    case 32 :
                    case 33 : get_Image(g, xPosition + 7, yPosition + 4, image[13], 31,74,22,46);
                      break;
                    case 34 :
                    case 35 :
                    case 36 : get_Image(g, xPosition - 1, yPosition + 5, image[13], 157,75,35,44);
                      get_Image(g,xPosition -1 + 7, yPosition + 5 + 7, image[4], 51,47,20,14);
                      break;
                    case 37 :
                    case 38 :
                    case 39 : get_Image(g, xPosition + 7, yPosition + 4, image[13], 31,74,22,46);
                      get_Image(g,xPosition + 7 + 7, yPosition + 4 -2, image[4], 33,44,14,12);
                      break;
                    case 40 :
                    case 41 :
                    case 42 : get_Image(g, xPosition + 2, yPosition + 4, image[12], 147,164,24,45);//fall
                      break;
                    // Frame 43 raises isCutterHit and showButton and falls through to the frame-44
                    // pose.
                    case 43 :
                      canvas.isCutterHit = true;
                      showButton = true;
                    case 44 :
                    case 45 : get_Image(g, xPosition - 1, yPosition - 3, image[13], 195,68,22,51);
                      break;
                    case 46 :
                    case 47 :
                    case 48 : get_Image(g, xPosition + 8, yPosition + 2, image[13], 31,74,22,46);
                      break;
                    case 49 :
                    case 50 :
                    case 51 : get_Image(g, xPosition + 12, yPosition - 4, image[15], 22,57,30,47);
                      get_Image(g, xPosition + 12 + 10, yPosition - 4 + 6,image[4],7,44,23,18);
                      break;
                    case 52 :
                    case 53 :
                    case 54 : get_Image(g, xPosition + 11, yPosition + 1, image[12], 102,100,27,45);
                      break;
                    // Frame 57 marks the enemy collided, so the next draw starts its death, and
                    // falls through to the frame-55 pose.
                    case 57 :
                      collided = true;
                    case 55 :
                    case 56 : get_Image(g, xPosition + 13, yPosition + 12, image[12], 98,51,35,36);
                      break;
                    default:
                      break;
                  }//switch
                }
              }
            }
            break;
        }
      }
    }
    catch (Exception e)
    {
      // Exceptions from any type branch, including an interrupted Thread.sleep, are reported and
      // make draw return false.
      canvas.debugPrint("Exception : Error in Enemy draw()::" + e.toString(), true);
      retVal = false;
    }

    // update runs after every draw, visible or hidden, even when the branch threw.
    update();
    return retVal;
  }

    /**
     * Run cycle for the side-kick and jump-round-kick enemies, with poses from sheet 0. Only steps
     * 3, 6 and 9 move the enemy, 8 px on each of their two draws.
     */
    public void greenEnemyRun(Graphics g) {		
        if (runFrameDelay % 2 == 0) {
            runFrame++;
        }
        runFrameDelay++;

        // runFrame rises once every two calls, so each frame shows for two ticks;
        // runFrameDelay starts even, so the first call already moves it from 0 to 1 and case 0
        // runs only if the counter is reset between its increments.
        switch (runFrame) {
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

        case 9:
            xPosition -= 8;

        default:
            get_Image(g, xPosition - 2, yPosition, image[0], 57, 0, 30, 51);
            // The reset sets runFrameDelay to 0, so the next call increments the frame to 1
            // and case 0 is skipped on later cycles.
            if (runFrame == 11) {
                runFrame = 0;
                runFrameDelay = 0;
            }
            break;
        }
    }	
    
    /**
     * Per-type movement after drawing, for enemyType 2, 4 and 9 only, and only while the enemy is
     * visible; any exception is printed and swallowed.
     */
    public void update() {
        try {
            if (!hidden) {
                switch (enemyType) {
                // Type 2 always faces left.
                case 2:
                    direction = -1;
                    break;
    
                case 4:
                    // Type 4 faces left (-1) while it is right of the hero, and right otherwise.
                    if (xDistance > 0) {
                        direction = -1;
                    } else {
                        direction = 1;
                    }
                    break;
    
                case 9://fairy
                    // bounces inside the upper-left third of the screen
                    switch (GameCanvas.gameLevel) {
                    case 1:
                        // Moves 2 px per call only while strictly inside (0, canvasWidth/3). At or
                        // past either bound the multiplier is negated and the position is left
                        // unchanged for that call. Only level 1 moves at all.
                        if (xPosition < GameCanvas.canvasWidth / 3
                                && xPosition > 0) {
                            xPosition = xPosition + 2 * xMultiplier;
                        } else {
                            xMultiplier = -1 * xMultiplier;
                        }
                        if (yPosition < GameCanvas.canvasHeight / 3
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
     * Three-frame slap of the big sumo, frameDelay draws per frame, drawn 18 to 30 px left of
     * xPosition. Only frame 3 can hurt the hero, and hero actions 208, 212, 301 and 302 are immune
     * to it.
     */
    private void showBigSumoPunchAnimation12(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage12) {
        try {
            switch (sideKick_frame) {
            case 1:
                // The hero's isDefenceEnabled is set when the slap begins.
                canvas.spriteArray[0].isDefenceEnabled = true;
                get_Image(g, xPosition - 18, yPos, animImage12, 123, 4, 66, 59);
    
                // The hit box starts at xPos, unshifted; enemyCollision moves it 28 px left for
                // the big sumo.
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
                    // On contact a jumping hero gets action 301 or 302, by jump kind, and a
                    // grounded hero gets action 212; isHeroHurted is set. enemyCollision itself
                    // takes 50 life on levels other than 1.
                    if (enemyCollision()) {
                        if (canvas.isJump == true) {
                            if (canvas.isHighJump) {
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
            // Any frame outside 1 to 3 ends the slap: the standing pose is drawn and the slap is
            // released.
            default:
                get_Image(g, xPosition - 4, yPos, animImage12, 132, 0, 38, 53);
    
                enemyX = xPosition;
                enemyY = yPos - 17;
                enemyW = 38;
                enemyH = 52;
    
                sideKick_frame = 1;
                isSideKickAnim = false;
    
                break;
            }
    
            // With frameDelay 6, each frame lasts six draws, so a full slap takes about 18 draws.
            if (enemyAnimCounter >= frameDelay) {
                enemyAnimCounter = 0;
    
                sideKick_frame++;
                // After frame 3 the cycle wraps to 1, sets runFrame to 1 and ends the punch
                // by clearing isSideKickAnim.
                if (sideKick_frame >= 4) {
                    sideKick_frame = 1;
    
                    runFrame = 1;
                    isSideKickAnim = false;
                }
            }
            enemyAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + e);
        }
    }
    
    /**
     * Eight-frame punch of the small sumo. Frame 5 is the only contact frame, and only hero action
     * 208 is immune.
     */
    private void showSumoPunchAnimation11(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage11) {
        try {
            // Prints the current frame on every call.
            System.out.println("sideKick_frame>>" + sideKick_frame);
            switch (sideKick_frame) {
            case 1:
                // The hero's isDefenceEnabled is set on the first frame.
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
                // Contact gives a jumping hero action 301 or 302 and a grounded hero action 201 at
                // frame 1, and sets isHeroHurted.
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    if (enemyCollision()) {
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
            // If the hero was hurt, the punch restarts at frame 1 with its counter at 1, then
            // falls through to draw this frame's pose, so the sumo keeps punching while the hero
            // stays hurt.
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
            // Any other frame value releases the punch and draws the standing pose.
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
    
            // With frameDelay 13 from draw, the eight frames take about 104 draws.
            if (enemyAnimCounter >= frameDelay) {
                enemyAnimCounter = 0;
    
                sideKick_frame++;
                if (sideKick_frame >= 9) {
                    sideKick_frame = 1;
    
                    runFrame = 1;
                    isSideKickAnim = false;
    
                }
            }
            enemyAnimCounter++;
        } catch (Exception e) {
            System.out.println("err in showSumoPunchAnimation11 >> " + e);
        }
    }
    
    /**
     * Keeps the ball attack going; it draws nothing itself.
     */
    private void showBallThrowAnimation10(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage10) {
        // only one ball on screen at a time
        if (canvas.vectorSpike.size() == 0) {
            canvas.isBallHit = false;
            // The new Spike starts at the right screen edge, 23 px below yPos (yPos + 47 - 24),
            // and isBallHit is cleared for it.
            canvas.vectorSpike.addElement(new Spike(GameCanvas.canvasWidth, (yPos + 47) - 24, false, 0,
                    -3, 0, 4, canvas));
        }
    
        try {
           
            // sideKick_frame cycles 1 to 9 on the usual delay; nothing in this method draws from
            // it.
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
     * Small sumo death. The pose changes every 3 frames, and from frame 10 the flat pose stays
     * until, after frame 15, destroyEnemy[11] is set. At 4 draws per frame that is 60 draws.
     */
    private void showSumoDieAnimation11(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage11) {
        try {
            switch (sideKick_Die_frame) {
            // Frame 1 clears the canvas collision flags, then falls through to the first pose.
            // Sound 6 plays on every draw of frames 1 to 3.
            case 1:
                canvas.jumpSideCollision = false;
                canvas.leftCollisionFlag = false;
                canvas.rightCollisionFlag = false;
            case 2:
            case 3:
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
            // Life falls by 5 per draw while collided, so from 50 it reaches 0 after 10 draws,
            // well before the sequence ends.
            handleEnemyLife();
            if (enemyDieAnimCounter >= frameDelay) {
                enemyDieAnimCounter = 0;
                sideKick_Die_frame++;
                if (sideKick_Die_frame > 15) {
                    canvas.destroyEnemy[11] = true;
                    sideKick_Die_frame = 1;
                    enemyDieAnimCounter = 1;
                    // When the canvas is spawning random enemies and no spawn is pending, this
                    // death is counted and a new enemy is requested; most death routines here end
                    // the same way.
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
     * Big sumo death. Frames 1 to 10 hold one hurt pose with sound and frames 11 to 20 the flat
     * pose; after frame 20 destroyEnemy[12] is set. At 4 draws per frame, 80 draws.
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
                // Sound 6 plays on every draw of frames 1 to 10.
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
     * Side-kick death over 5 frames of frameDelay draws each. The one-time shifts on each frame's
     * first draw are -5, +20, +27 and +14, so the body ends 56 px right of where it fell; frame 5
     * only holds the last pose.
     */
    private void showSideKickEnemyDieAnimation0(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage0) {
        try {
            switch (sideKick_Die_frame) {
            case 1:
                canvas.jumpSideCollision = false;
                canvas.leftCollisionFlag = false;
                canvas.rightCollisionFlag = false;
                // Sound 11 repeats on every draw of frame 1, while the shift fires only on its
                // first.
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
    
            case 5:
                get_Image(g, xPosition, yPos + 40, animImage0, 126, 67, 55, 15);
                break;
    
            }
    
            handleEnemyLife();
            if (enemyDieAnimCounter >= frameDelay) {
                enemyDieAnimCounter = 0;
                sideKick_Die_frame++;
    
                // After frame 5, destroyEnemy[0] is set and both counters restart at 1.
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
     * Seven-frame side kick. Frames 2 to 5 test contact, and a hit during frame 2 or 3 skips ahead
     * to frame 5. When no frame is skipped, the one-time shifts on each frame's first draw total
     * -21 px (0, -10, -9, -10, +2, +6, 0).
     */
    private void showSideKickEnemyAnimation0(Graphics g, int xPos, int yPos,
            byte frameDelay, Image animImage0) {
        try {
            switch (sideKick_frame) {
    
            case 1:
                canvas.spriteArray[0].isDefenceEnabled = true;
    
                // Shifts are applied once, on a frame's first draw, and not while the hero is in
                // action 208; that action also makes the contact checks skip.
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
                    if (enemyCollision()) {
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
                        // counter is set to 0, so the increment below makes frame 5 start at 1 and
                        // its one-time step runs on the next call.
                        sideKick_frame = 5;
                        enemyAnimCounter = 0;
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
                    if (enemyCollision()) {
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
                        enemyAnimCounter = 0;
                    }
                }
    
                break;
            // Frame 4 still tests contact but does not skip ahead.
            case 4:
                if (enemyAnimCounter == 1) {
                    if (canvas.spriteArray[0].action != 208) {
                        xPosition -= 10;
                    }
                }
                get_Image(g, xPosition, yPos - 8, animImage0, 0, 52, 36, 28);
    
                enemyX = xPosition;
                enemyY = (yPos);
                enemyW = 36;
                enemyH = 40;
    
                switch (canvas.spriteArray[0].action) {
                case 208:
                    break;
    
                default:
                    if (enemyCollision()) {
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
                    if (enemyCollision()) {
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
            // Frames 6 and 7 only draw the recovery and shrink the hit box.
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
    
                // Setting the hero's defenceFrame to 1 ends the kick; draw only starts another
                // kick while defenceFrame is below 25.
                canvas.spriteArray[0].defenceFrame = 1;
                break;
    
            // Any other frame value releases the kick without drawing.
            default:
                sideKick_frame = 1;
                isSideKickAnim = false;
    
                break;
    
            }
    
            // With frameDelay 6, a kick with no skip lasts 42 draws.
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

   /**
    * Rolling death. Frame 1 lasts one draw: with its counter at 1, it snaps the body 22 px right
    * of the hero, zeroes the counter and advances to frame 2 at once. Frames 2 to 4 then move +13,
    * +24 and +27 px on their first draw, and frame 5 draws nothing; after it, destroyEnemy[1] is
    * set. With Delay 12 that is 1 + 48 draws.
    */
   private void showRollingEnemyDieAnimation1(Graphics g, int x, int y, byte Delay,
    		Image image)
    	{

    		try {
    			// code for enemy type 1

    			switch (rolling_Die_frame) {
    			case 1: {
    				try {

    					// Code for Stop player to get hit by Enemy
    					canvas.jumpSideCollision = false;
    					canvas.leftCollisionFlag = false;
    					canvas.rightCollisionFlag = false;

    					// Code for PLAY Sound
    					canvas.playSound(11);
    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition = canvas.spriteArray[0].xPosition + 22;
    						xPosition -= 0;
    						// Zeroing the counter lets the increment at the end restore it to 1,
    						// so frame 2's shift fires on the next draw.
    						enemyDieAnimCounter = 0;
    						rolling_Die_frame++;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y, image, 0, 0, 21, 42);
    					get_Image(g, xPosition - 3, y + 3, Enemy.image[4], 0, 44, 12, 12);
    					enemyX = x;
    					enemyY = y;
    					enemyW = 21;
    					enemyH = 42;

    				} catch (Exception e) {
    					System.out
    							.println("In case ...1 Exception==>" + e);
    				}

    			}
    				break;

    			case 2: {
    				try {
    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition += 13;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y, image, 120, 0, 36, 38);
    					get_Image(g, xPosition + 3, y - 4, Enemy.image[4], 12, 44, 14, 8);

    					enemyX = x;
    					enemyY = y;
    					enemyW = 36;
    					enemyH = 38;
    				} catch (Exception e) {
    					System.out
    							.println("In case ...2 Exception==>" + e);
    				}

    			}
    				break;

    			case 3: {
    				try {

    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition += 24;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y + 3, image, 84, 0, 36, 32);
    					get_Image(g, xPosition + 20, y + 6, Enemy.image[4], 37, 44, 12, 12);

    					enemyX = x;
    					enemyY = y;
    					enemyW = 36;
    					enemyH = 32;
    				} catch (Exception e) {
    					System.out
    							.println("In case ...3 Exception==>" + e);
    				}

    			}
    				break;

    			case 4: {
    				try {

    					// code for Explode Smoke
    					switch (enemyDieAnimCounter) {
    					case 1: {
    						xPosition += 27;
    						break;
    					}
    					default:
    						break;
    					}

    					get_Image(g, xPosition, y + 36, image, 0, 42, 57, 15);

    					enemyX = x;
    					enemyY = y;
    					enemyW = 50;
    					enemyH = 15;

    				} catch (Exception e) {
    					System.out
    							.println("In case ...4 Exception==>" + e);
    				}

    			}
    				break;

    			}
    			// code for enemyLife
    				handleEnemyLife();

    			if (enemyDieAnimCounter >= Delay) {

    				enemyDieAnimCounter = 0;
    				rolling_Die_frame++;
    				if (rolling_Die_frame > 5) {
    					canvas.destroyEnemy[1] = true;
    					rolling_Die_frame = 1;
    					enemyDieAnimCounter = 1;
    					if(canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy)
    					{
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
    * Rolling attack. Five frames loop with no end, each lasting delay draws, and every frame tests
    * contact. Shifts of -5, -10, -8, -12 and -7 move the enemy 42 px left per loop; with delay 12,
    * that is one loop every 60 draws.
    */
   private void showRollingEnemyAnimation1(Graphics g, int x, int y, byte delay,
			Image image) {

		try {
			// code for enemy type 1
			switch (rolling_frame) {
			case 1: {
				if ((enemyAnimCounter == 1)) {

					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 5;
					} 
				}
				get_Image(g, xPosition, y, image, 0, 0, 21, 42);
				enemyX = xPosition;
				enemyY = y;
				enemyW = 21;
				enemyH = 42;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							// A grounded hero gets action 201 at frame 1; unlike the kicks, this
							// routine does not set isHeroHurted.
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}
					}
					break;
				}

			}
				break;
			case 2: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 10;
					}
				}

				get_Image(g, xPosition, y+9, image, 21, 0, 42, 30);
				enemyX = xPosition;
				enemyY = y+5;
				enemyW = 42;
				enemyH = 30;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}
					}
					break;
				}

			}
				break;
			case 3: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 8;
					}

				}
				get_Image(g, xPosition, y+1, image, 63, 0, 21, 40);
				enemyX = xPosition;
				enemyY = y+1;
				enemyW = 21;
				enemyH = 40;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}

					}
					break;
				}

			}
				break;
			case 4: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 12;
					}

				}
				get_Image(g, xPosition, y+7, image, 84, 0, 36, 32);
				enemyX = xPosition;
				enemyY = y+4;
				enemyW = 36;
				enemyH = 32;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}

					}
					break;
				}

			}
				break;

			case 5: {

				if ((enemyAnimCounter == 1)) {
					if (canvas.spriteArray[0].action != 208) {
						xPosition -= 7;
					}

				}
				get_Image(g, xPosition, y+3, image, 120, 0, 36, 38);
				enemyX = xPosition;
				enemyY = y+1;
				enemyW = 36;
				enemyH = 38;

				// COL Code for HIT ANIM Checking
				switch (canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {

						if (canvas.isJump) {
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 201;
							canvas.spriteArray[0].frame = 1;
						}
					}
					break;
				}

			}
				break;
			default:
				break;
			}
			if (enemyAnimCounter >= delay) {
				enemyAnimCounter = 0;
				rolling_frame++;
				if (rolling_frame > 5) {
					rolling_frame = 1;
				}
			}
			enemyAnimCounter++;
		} catch (Exception e) {
			System.out.println("err in showRollingEnemyAnimation >> " + e);
		}
	}  


 /**
  * Round-kick death over 7 frames of Delay draws each. The shifts on each frame's first draw add
  * 8, 9, 10, 25, 17 and 15 px, 84 px right in all; after frame 7, destroyEnemy[2] is set. With
  * Delay 4 from draw, 28 draws.
  */
 private void showKickEnemyDieAnimation2(Graphics g, int x, int y, byte Delay,
		Image image) {

	try {
		// code for enemy type 2
		switch (Kick_Die_frame) {
		case 1: {
			// Code for Stop player to get hit by Enemy
			canvas.jumpSideCollision = false;
			canvas.leftCollisionFlag = false;
			canvas.rightCollisionFlag = false;

			// Code for PLAY Sound
			canvas.playSound(11);
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				// Sound 11 plays on every draw of frame 1, while the shift fires only on its
				// first.
				xPosition += 8;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 4, image, 102, 100, 27, 45);
			get_Image(g, xPosition + 4, y + 4 + 1, Enemy.image[4], 0, 44, 12, 12);

		}
			break;

		case 2: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 9;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 10, image, 98, 51, 34, 36);
			get_Image(g, xPosition + 9, y + -5 + 10, Enemy.image[4], 12, 44, 14, 8);

		}
			break;

		case 3: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 10;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 11, image, 57, 149, 55, 15);
			get_Image(g, xPosition + 27, y + 11 - 8, Enemy.image[4], 26, 44, 10, 12);

		}
			break;

		case 4: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 25;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 17, image, 0, 149, 57, 12);
			get_Image(g, xPosition + 30, y + 17, Enemy.image[4], 26, 44, 10, 12);

		}
			break;

		case 5: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 17;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 22, image, 57, 149, 55, 15);
			get_Image(g, xPosition + 27, y + 22 - 7, Enemy.image[4], 26, 44, 10,
					12);

		}
			break;

		case 6: {
			// code for Explode Smoke
			switch (enemyDieAnimCounter) {
			case 1: {
				xPosition += 15;
				break;
			}
			default:
				break;
			}

			get_Image(g, xPosition, y + 30, image, 45, 100, 57, 15);
			get_Image(g, xPosition + 30, y + 30 - 1, Enemy.image[4], 26, 44, 10,
					12);

		}
			break;

		case 7: {

			get_Image(g, xPosition, y + 40, image, 57, 149, 55, 15);

		}
			break;

		}

		// code for enemyLife
		handleEnemyLife();

		if (enemyDieAnimCounter >= Delay) {

			enemyDieAnimCounter = 0;
			Kick_Die_frame++;
			if (Kick_Die_frame > 7) {
				canvas.destroyEnemy[2] = true;
				Kick_Die_frame = 1;
				enemyDieAnimCounter = 1;
				if(canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy)
				{
					canvas.randomEnemyCount++;
					canvas.isCreateEnemy = true;
				}
			}
		}
		enemyDieAnimCounter++;

	} catch (Exception e) {
		System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
	}

}

/**
 * Drains the enemy's life while it is dying. Each call takes 5 while life is positive, so 50
 * reaches 0 after 10 calls and stays there. Type 8 with both isPunchtoRoundKick and isQTEUsed
 * drops straight to 0.
 */
public void handleEnemyLife(){
	if(collided){
		if(enemyLife>0){
			enemyLife = enemyLife-5;
		}
		if((enemyType == 8) && isPunchtoRoundKick && isQTEUsed){
			enemyLife = 0;
		}

	}
}
  /**
   * Seven-frame round kick. Frames 2 to 5 test contact and grounded hits give action 202; a hit in
   * frame 2 or 3 skips to frame 5. Without a skip, the first-draw shifts 0, +7, -16, +1, +6, -2
   * and +4 add up to 0 px.
   */
  private void showKickEnemyAnimation2(Graphics g, int x, int y, byte Delay,
			Image image) {

		try {
			// code for enemy type 2
			switch (Kick_frame) {
			case 1: {
				 
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 0;	
					}

				}
				get_Image(g, xPosition, y, image, 0, 0, 21, 49);
				enemyX = xPosition;
				enemyY = y;
				enemyW = 21;
				enemyH = 49;
			}
				break;
			case 2: {
				// Here the hero's isDefenceEnabled is raised on frame 2, not frame 1.
				canvas.spriteArray[0].isDefenceEnabled = true;
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 7;
					}
					
				}
				get_Image(g, xPosition, y+2, image, 141, 0, 21, 47);
				enemyX = xPosition;
				enemyY = y+2;
				enemyW = 21;
				enemyH = 47;
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {
						
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
						// A hit in frame 2 or 3 jumps straight to frame 5 and skips frame 4. The
						// counter is set to 0, so the increment below makes frame 5 start at 1
						// and its one-time step runs on the next call.
						Kick_frame = 5;
						enemyAnimCounter = 0;
					
					}
					break;
				}
			}
				break;

			case 3: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition -= 16;
					}
				}
				get_Image(g, xPosition, y + 12, image, 0, 51, 51, 36);
				enemyX = xPosition;
				enemyY = y+10;
				enemyW = 51;
				enemyH = 36;
				
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {
	
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
						Kick_frame = 5;
						enemyAnimCounter = 0;
					
					}
					break;
				}
			}
				break;

			case 4: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 1; 
					}
					
				}
				get_Image(g, xPosition, y + 15, image, 51, 51, 47, 34);
				enemyX = xPosition;
				enemyY = y+12;
				enemyW = 47;
				enemyH = 34;
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {
	
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
				
					
					}
					break;
				}
			}
				break;

			case 5: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 6;
					}					
				}
				get_Image(g, xPosition, y + 13, image, 98, 51, 34, 36);
				enemyX = xPosition;
				enemyY = y+1;
				enemyW = 34;
				enemyH = 36;
				
				// COL Code for HIT ANIM Checking
				switch(canvas.spriteArray[0].action) {
				case 208:
					break;
				default:
					if (enemyCollision()) {
	
						if(canvas.isJump){
							if (canvas.isHighJump) {
								canvas.spriteArray[0].action = 301;
							} else if (canvas.isLongJump) {
								canvas.spriteArray[0].action = 302;
							}
						} else {
							canvas.spriteArray[0].action = 202;
							canvas.spriteArray[0].frame = 1;
						}
						
					}
					break;
				}
			}
				break;

			case 6: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition -= 2;
					}
				}
				get_Image(g, xPosition, y + 5, image, 132, 51, 21, 45);
				enemyX = xPosition;
				enemyY = y;
				enemyW = 21;
				enemyH = 45;
			}
				break;
			case 7: {
				if ((enemyAnimCounter == 1)) {
					if(canvas.spriteArray[0].action != 208){
						xPosition += 4;
					}
				}
					get_Image(g, xPosition, y + 0, image, 0, 0, 21, 49);
					enemyX = xPosition;
					enemyY = y;
					enemyW = 21;
					enemyH = 49;

					// Frame 7 puts the hero's defenceFrame back to 1, which draw waits for before
					// the next kick.
					canvas.spriteArray[0].defenceFrame = 1;
				
			}
				break;
			default:
				break;
			}
			// With Delay 4, the kick lasts 28 draws without a skip.
			if (enemyAnimCounter >= Delay) {
				enemyAnimCounter = 0;
				Kick_frame++;
				if (Kick_frame > 7) {
					Kick_frame = 1;
					isSideKickAnim = false;
				}
			}
			enemyAnimCounter++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> " + e);
		}
	}


  /**
   * Boss block. The pose follows the hero's punchFrame instead of an own counter, so frameDelay is
   * not used. Cases that break fall to the shared guard pose after the switch; the others draw
   * their own pose and return.
   */
  private void showPunchEnemyDefenceAnimation8(Graphics g, int x, int y, byte delay,
	Image image) { 
	try {
		switch (canvas.spriteArray[0].punchFrame) {
		case 1: {
			get_Image(g, xPosition, y, image, 0, 0, 21, 49);
			enemyX = xPosition;
			enemyY = y;
			enemyW = 21;
			enemyH = 49;
			return;
		} 

		// Shifts here run on every draw that sees the same punchFrame, not once per frame.
		case 2: {
			xPosition -= 2;
			canvas.playSound(8);
		}
			break;
		case 3: 
		case 4: 
		case 5: 
			break;
		case 6: {
			xPosition += 2;
		}
		case 7: 
		case 8: 
		case 9: {
			get_Image(g, xPosition, y + 1, image, 153, 51, 21, 49);
			get_Image(g, xPosition - 1, y + 1, Enemy.image[4], 0, 44, 12, 12);
		}
			return;

		case 10: {
			xPosition -= 2;
		}
		case 11: 
		case 12: 
		case 13: {
			get_Image(g, xPosition, y + 1, image, 153, 51, 21, 49);
			get_Image(g, xPosition, y + 1 - 1, Enemy.image[4], 12, 44, 14, 8);

		}
			return;

		case 14: {
			xPosition += 2;
			canvas.playSound(11);
		}
		case 15: 
		case 16: 
		case 17: {
			get_Image(g, xPosition, y + 5, image, 146, 164, 25, 45);
			get_Image(g, xPosition + 3, y + 5, Enemy.image[4], 0, 42, 12, 12);

		}
			return;

		case 18: {
			xPosition += 0;
		}
		case 19: 
		case 20: 
		case 21: {

			get_Image(g, xPosition, y + 2, image, 162, 0, 21, 49);
			get_Image(g, xPosition - 5, y + 2, Enemy.image[4], 12, 44, 14, 8);

		}
			return;

		// After frame 21 the block ends: canvas.isJump and punchFlag are cleared, and this enemy's
		// own frame, punchFrame and action fields are reset, not the hero's.
		default: {
			get_Image(g, xPosition, y, image, 0, 0, 21, 49);
			canvas.isJump = false;
			frame = 1;
			canvas.punchFlag = false;

			punchFrame = 1;
			
			action =0;
		}
			return;
		}

		// frames 2 to 5 show the guard pose
		get_Image(g, xPosition, y + 2, image, 162, 0, 21, 49);
		get_Image(g, xPosition - 5, y + 2, Enemy.image[4], 12, 44, 14, 8);

	} catch (Exception e) {
		System.out.println("err in Defence of 8 >> " + e);
	}
}
	
	//Enemy Punch Animations.
	
	//Death Animation
		 private void showPunchEnemyDieAnimation8(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
			    // Boss death over 7 frames, with first-draw shifts of +8, +9, +10, +25, +17 and
			    // +15 px, 84 px right in all; after frame 7, destroyEnemy[8] is set. At 6 draws
			    // per frame that is 42 draws, each also slowed by draw's 20 ms sleep.
			    try {
			        switch (Kick_Die_frame) {
			            case 1:
			                canvas.jumpSideCollision = false;
			                canvas.leftCollisionFlag = false;
							canvas.rightCollisionFlag = false;
							canvas.playSound(11);
		                     switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 8;
				                   break;
			                }
			                
							get_Image(g, xPosition, (yPos + 4), imgMain, 102, 100, 27, 45);//body
	                        get_Image(g, xPosition + 4, (yPos+4) + 1, image[4], 00, 44, 12, 12);//hand
						    break;
	                        
			            case 2:
		                     switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 9;
				                   break;
			                }
			                get_Image(g, xPosition, (yPos + 10), imgMain, 98, 51, 34, 36);//body
	                        get_Image(g, xPosition + 9, (yPos - 5) + 10, image[4], 12, 44, 14, 8);//hand
						    break;
						    
	                    case 3:
	                    	 switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 10;
				                   break;
			                 }
	                        get_Image(g, xPosition, (yPos + 11), imgMain, 57, 149, 55, 15);//body
	                        get_Image(g, xPosition + 27, (yPos - 8) + 11, image[4], 26, 44, 10, 12);//hand
							break;
							
	                    case 4:
	                    	 switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 25;
				                   break;
			                 }
	                    	get_Image(g, xPosition, (yPos + 17), imgMain, 00, 149, 57, 12);//body
	                        get_Image(g, xPosition + 30, (yPos+17), image[4], 26, 44, 10, 12);//hand
							break;
	                    
	                    case 5:
	                    	   switch (enemyDieAnimCounter) {
					                case 1:
					                   xPosition = xPosition + 17;
					                   break;
				               }
	                    	get_Image(g, xPosition, (yPos + 39), imgMain, 57, 149, 55, 15);//body
	                        get_Image(g, xPosition + 27, (yPos -7) + 39, image[4], 26, 44, 10, 12);//hand
	                    	break;
	                        
	                    case 6:
	                    	switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 15;
				                   break;
			               }
	                     	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);//body
	                        get_Image(g, xPosition + 30, (yPos -1) + 44,image[4], 26, 44, 10, 12);
	                    	break;
	                        
	                    case 7:
	                    	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);
	                    	break;
			             
			        }
			         
	       
	            //****************** for health bar************************
	            handleEnemyLife();
		    	//**********************************************
			       
			         
			        if (enemyDieAnimCounter >= frameDelay) {
			            enemyDieAnimCounter = 0;
			            Kick_Die_frame++;
			            
			            if (Kick_Die_frame > 7) {
			            	canvas.destroyEnemy[8] = true;
			            	Kick_Die_frame = 1;
			            	enemyDieAnimCounter = 1;
			            	
			            	if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
			            		canvas.randomEnemyCount++;
			            		canvas.isCreateEnemy = true;
							}
			            	
			            	}
			        }
			        
			        enemyDieAnimCounter++;
			       
			        
			    } catch (Exception e) {
			        System.out.println("err in Punch enemy Die 8 >> " + e);
			    }
			}//end punch enemy die animation
		 
		 
		//Front Side Hit Animation
		 private void showPunchEnemyHitAnimation8(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
			    // Boss attack over 7 frames of frameDelay draws each; frames 3 to 5 test contact.
			    // The shifts 0, -5, -6, -6, +4, +13 and 0 cancel out, so the enemy ends where it
			    // started. A landed hit also resets hitCounter and puts enemyLife back to 50.
			    try {
			        switch (Kick_frame) {
			            case 1:
			            	canvas.spriteArray[0].isDefenceEnabled = true;
			            	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    				xPosition = (xPosition + 0);
			    				}
			                get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
			                enemyX = xPosition;
			                enemyY = yPos;
			                enemyW = 21;
			                enemyH = 49;
			                break;
	                        
	                    //EnemyPunchBackHit
	                    case 2:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    				xPosition = (xPosition - 5);
			    				}
	                        get_Image(g, xPosition, yPos, imgMain, 1, 164, 32, 49);
	                        enemyX = xPosition;
		                    enemyY = yPos+2;
		                    enemyW = 32;
		                    enemyH = 49;
		                    break;
	                        
	                    case 3:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
				    				xPosition = (xPosition - 6);
				    				}
	                        get_Image(g, xPosition, yPos, imgMain, 32, 164, 42, 49);
	                        enemyX = xPosition;  
	                        enemyY = yPos+10; 
	                        enemyW = 42;
	                        enemyH = 49;
	                        
	                        switch(canvas.spriteArray[0].action){
	            		      case 208:
	            		    	  break;
	            		    	  
	            		    	default:
	            		    	if (enemyCollision()) {
	    	    					if (canvas.isJump) {
	    	    						if (canvas.isHighJump) {//HighJmp
	    	    							canvas.spriteArray[0].action = 301;
	    								} else if (canvas.isLongJump) {//LongJmp
	    									canvas.spriteArray[0].action = 302;
	    								}
	    							} else{
	    								canvas.spriteArray[0].action = 201;
	    								canvas.spriteArray[0].frame = 1;
	    							}
	    	    					hitCounter = 0;
	    	    					enemyLife = 50;
	    	    		            isPunchtoRoundKick = false;
	    	    				}
	            		      break;
	            		    }
	                        break;
	                       
	                    case 4:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				     xPosition = (xPosition - 6);
		    				}
	                    	get_Image(g, xPosition, yPos-1, imgMain, 74, 164, 30, 51);
	                        enemyX = xPosition;  
	                        enemyY = yPos+12; 
	                        enemyW = 30;
	                        enemyH = 51;
	                        
	                        switch(canvas.spriteArray[0].action){
	            		      case 208:
	            		    	  break;
	            		    	default:
	            		    	if (enemyCollision()) {
	    	    					if (canvas.isJump) {
	    	    						if (canvas.isHighJump) {//HighJmp
	    	    							canvas.spriteArray[0].action = 301;
	    								} else if (canvas.isLongJump) {//LongJmp
	    									canvas.spriteArray[0].action = 302;
	    								}
	    							} else{
	    								canvas.spriteArray[0].action = 201;
	    								canvas.spriteArray[0].frame = 1;
	    							}
	    	    					hitCounter = 0;
							        enemyLife = 50;
	    	    		            isPunchtoRoundKick = false;
	    	    		            // Only frame 4 plays sound 11 on a hit.
	    	    		            canvas.playSound(11);
	    	    				}
	            		      break;
	            		   }
	                    	break;
	                       
	                    case 5:
	                    	 if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				     xPosition = (xPosition + 4);
		    				 }
	                    	get_Image(g, xPosition, yPos+1, imgMain, 104, 164, 42, 49);
	                        enemyX = xPosition;  
	                        enemyY = yPos+1; 
	                        enemyW = 42;
	                        enemyH = 49;
	                        
	                        switch(canvas.spriteArray[0].action){
	            		      // During frame 5, a hero in action 208 also resets hitCounter and
	            		      // enemyLife.
	            		      case 208:
	            		    	  hitCounter = 0;
			    	              enemyLife = 50;
	            		    	  break;
	            		    	  
	            		    	default:
	            		    	if (enemyCollision()) {
	    	    					if (canvas.isJump) {
	    	    						if (canvas.isHighJump) {//HighJmp
	    	    							canvas.spriteArray[0].action = 301;
	    								} else if (canvas.isLongJump) {//LongJmp
	    									canvas.spriteArray[0].action = 302;
	    								}
	    							} else{
	    								canvas.spriteArray[0].action = 201;
	    								canvas.spriteArray[0].frame = 1;
	    							}
	    	    					hitCounter = 0;
	    	    					enemyLife = 50;
	    	    		            isPunchtoRoundKick = false;
	    	    				}
	            		      break;
	            		    }
	                        break;
	                       
	                    case 6:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
				    			xPosition = (xPosition + 13);
				    		}
	                    	get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
	                        enemyX = xPosition;  
	                        enemyY = yPos; 
	                        enemyW = 25;
	                        enemyH = 49;
	                        break;
	                       
	                    case 7:
	                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				xPosition = (xPosition + 0);
		    				}
	                        get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
	                        enemyX = xPosition;
	                        enemyY = yPos;
	                        enemyW = 21;
	                        enemyH = 49;
	                        
	                        // Resetting defenceFrame lets draw start the next attack.
	                        canvas.spriteArray[0].defenceFrame = 1;
	                        break;
	                }

		            // With frameDelay 10 from draw, an attack takes 70 draws.
		            if (enemyAnimCounter >= frameDelay) {
		                enemyAnimCounter = 0;
		                Kick_frame++;
		                if (Kick_frame > 7) {
		                	Kick_frame = 1;
		                	isSideKickAnim = false;
		                	}
		            }
		            enemyAnimCounter++;
		        } catch (Exception e) {
		            System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
		        }
			}
		 
    /**
     * Block of the punch enemy, paced by the hero's punchFrame. frameDelay is not used, and a
     * shift repeats on every draw that sees its frame.
     */
    private void showPunchEnemyDefenceAnimation6(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
	    try {
	        switch (canvas.spriteArray[0].punchFrame) {
	        case 1:
	        	get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
	        	//for collision
	        	enemyX = xPosition;
	        	enemyY = yPos;
	        	enemyW = 21;
	        	enemyH = 49;
	             break;
			case 2:
				xPosition -= 2;
				canvas.playSound(8);
			case 3:
			case 4:
			case 5:
				get_Image(g, xPosition, (yPos + 2), imgMain, 162, 0, 21, 49);//body
		        get_Image(g, xPosition - 5, (yPos+2), image[4], 12, 44, 14, 8);//for stroke of the hand
				break;
			case 6:
				xPosition += 2;
			case 7:
			case 8:
			case 9:
				  get_Image(g, xPosition, (yPos + 1), imgMain, 153, 51, 21, 49);//body
			      get_Image(g, xPosition - 1, (yPos+1), image[4], 0, 44, 12, 12);//for stroke of the hand
				break;
			case 10:
				xPosition -= 2;
			case 11:
			case 12:
			case 13:
				  get_Image(g, xPosition, (yPos + 1), imgMain, 153, 51, 21, 49);//body
			      get_Image(g, xPosition, (yPos+1) - 1, image[4], 12, 44, 14, 8);//for stroke of the hand
				break;
			
			case 14:
				xPosition += 2;
				canvas.playSound(8);
			case 15:
			case 16:
			case 17:
	       		get_Image(g, xPosition, yPos + 5, imgMain, 146, 164, 25, 45);//body
	            get_Image(g, xPosition+3, yPos+5, image[4], 0, 42, 12, 12);//for stroke of the hand
				break;
				
			case 18:
				xPosition += 0;
			case 19:
			case 20:
			case 21:
				get_Image(g, xPosition, yPos + 2, imgMain, 162, 0, 21, 49);//body
				get_Image(g, xPosition - 5, yPos + 2, image[4], 12, 44, 14, 8);//for stroke of the hand
				break;
				
			// After frame 21 the block ends, resetting canvas.isJump, canvas.punchFlag and this
			// enemy's own frame, punchFrame and action.
			default:
				get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
				canvas.isJump = false;
				frame = 1;//default frame
				canvas.punchFlag = false;
				punchFrame = 1;
				action =0;
				break;
	        }


	    } catch (Exception e) {
	        System.out.println("err in showKickEnemyAnimation2 >> " + e);
	    }
	}
    
    //---------------------------------------------------------------------------
	//Death Animation
	private void showPunchEnemyDieAnimation6(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
		    try {
		        switch (Kick_Die_frame) {
		            case 1:
		                canvas.jumpSideCollision = false;
		                canvas.leftCollisionFlag = false;
						canvas.rightCollisionFlag = false;
						canvas.playSound(11);
	                     switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 8;
			                   break;
		                }
		                
						get_Image(g, xPosition, (yPos + 4), imgMain, 102, 100, 27, 45);//body
                        get_Image(g, xPosition + 4, (yPos+4) + 1, image[4], 00, 44, 12, 12);//hand
					    break;
                        
		            case 2:
	                     switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 9;
			                   break;
		                }
		                get_Image(g, xPosition, (yPos + 10), imgMain, 98, 51, 34, 36);//body
                        get_Image(g, xPosition + 9, (yPos - 5) + 10, image[4], 12, 44, 14, 8);//hand
					    break;
					    
                    case 3:
                    	 switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 10;
			                   break;
		                 }
                        get_Image(g, xPosition, (yPos + 11), imgMain, 57, 149, 55, 15);//body
                        get_Image(g, xPosition + 27, (yPos - 8) + 11, image[4], 26, 44, 10, 12);//hand
						break;
						
                    case 4:
                    	 switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 25;
			                   break;
		                 }
                    	get_Image(g, xPosition, (yPos + 17), imgMain, 00, 149, 57, 12);//body
                        get_Image(g, xPosition + 30, (yPos+17), image[4], 26, 44, 10, 12);//hand
						break;
                    
                    case 5:
                    	   switch (enemyDieAnimCounter) {
				                case 1:
				                   xPosition = xPosition + 17;
				                   break;
			               }
                    	get_Image(g, xPosition, (yPos + 39), imgMain, 57, 149, 55, 15);//body
                        get_Image(g, xPosition + 27, (yPos -7) + 39, image[4], 26, 44, 10, 12);//hand
                    	break;
                        
                    case 6:
                    	switch (enemyDieAnimCounter) {
			                case 1:
			                   xPosition = xPosition + 15;
			                   break;
		               }
                     	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);//body
                        get_Image(g, xPosition + 30, (yPos -1) + 44,image[4], 26, 44, 10, 12);
                    	break;
                        
                    case 7:
                    	get_Image(g, xPosition, (yPos+44), imgMain, 00, 149, 57, 12);
                    	break;
		             
		        }
		         
       
            //****************** for health bar************************
            handleEnemyLife();
	    	//**********************************************
		       
		         
		        if (enemyDieAnimCounter >= frameDelay) {
		            enemyDieAnimCounter = 0;
		            Kick_Die_frame++;
		            
		            if (Kick_Die_frame > 7) {
		            	canvas.destroyEnemy[6] = true;
		            	Kick_Die_frame = 1;
		            	enemyDieAnimCounter = 1;
		            	
		            	if (canvas.isStartRandomEnemyFlag && !canvas.isCreateEnemy) {
		            		canvas.randomEnemyCount++;
		            		canvas.isCreateEnemy = true;
						}
		            	
		            	}
		        }
		        
		        enemyDieAnimCounter++;
		       
		        
		    } catch (Exception e) {
		        System.out.println("err in showKickEnemyDieAnimation2 >> " + e);
		    }
		}//end punch back enemy die animation
	 
	 
	//Front Side Hit Animation
	 private void showPunchEnemyHitAnimation6(Graphics g, int xPos, int yPos, byte frameDelay,  Image imgMain) {
		    try {
		        switch (Kick_frame) {
		            case 1:
		            	canvas.spriteArray[0].isDefenceEnabled = true;
		            	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				xPosition = (xPosition + 0);
		    				}
		                get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
		                enemyX = xPosition;
		                enemyY = yPos;
		                enemyW = 21;
		                enemyH = 49;
		                break;
                        
                    //EnemyPunchBackHit
                    case 2:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
		    				xPosition = (xPosition - 5);
		    				}
                        get_Image(g, xPosition, yPos, imgMain, 1, 164, 32, 49);
                        enemyX = xPosition;
	                    enemyY = yPos+2;
	                    enemyW = 32;
	                    enemyH = 49;
	                    break;
                        
                    case 3:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    				xPosition = (xPosition - 6);
			    				}
                        get_Image(g, xPosition, yPos, imgMain, 32, 164, 42, 49);
                        enemyX = xPosition;  
                        enemyY = yPos+10; 
                        enemyW = 42;
                        enemyH = 49;
                        
                        switch(canvas.spriteArray[0].action){
            		      case 208:
            		    	  break;
            		    	  
            		    	default:
            		    	if (enemyCollision()) {
    	    					if (canvas.isJump) {
    	    						if (canvas.isHighJump) {//HighJmp
    	    							canvas.spriteArray[0].action = 301;
    								} else if (canvas.isLongJump) {//LongJmp
    									canvas.spriteArray[0].action = 302;
    								}
    							} else{
    								canvas.spriteArray[0].action = 201;
    								canvas.spriteArray[0].frame = 1;
    							}
    	    					// A landed hit resets hitCounter, puts enemyLife back to 50 and
    	    					// clears isPunchtoRoundKick.
    	    					hitCounter = 0;
    	    					enemyLife = 50;
    	    		            isPunchtoRoundKick = false;
    	    				}
            		      break;
            		    }
                        break;
                       
                    case 4:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
	    				     xPosition = (xPosition - 6);
	    				}
                    	get_Image(g, xPosition, yPos-1, imgMain, 74, 164, 30, 51);
                        enemyX = xPosition;  
                        enemyY = yPos+12; 
                        enemyW = 30;
                        enemyH = 51;
                        
                        switch(canvas.spriteArray[0].action){
            		      case 208:
            		    	  break;
            		    	default:
            		    	if (enemyCollision()) {
    	    					if (canvas.isJump) {
    	    						if (canvas.isHighJump) {//HighJmp
    	    							canvas.spriteArray[0].action = 301;
    								} else if (canvas.isLongJump) {//LongJmp
    									canvas.spriteArray[0].action = 302;
    								}
    							} else{
    								canvas.spriteArray[0].action = 201;
    								canvas.spriteArray[0].frame = 1;
    							}
    	    					hitCounter = 0;
						        enemyLife = 50;
    	    		            isPunchtoRoundKick = false;
    	    				}
            		      break;
            		   }
                    	break;
                       
                    case 5:
                    	 if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
	    				     xPosition = (xPosition + 4);
	    				 }
                    	get_Image(g, xPosition, yPos+1, imgMain, 104, 164, 42, 49);
                        enemyX = xPosition;  
                        enemyY = yPos+1; 
                        enemyW = 42;
                        enemyH = 49;
                        
                        switch(canvas.spriteArray[0].action){
            		      case 208:
            		    	  hitCounter = 0;
		    	              enemyLife = 50;
            		    	  break;
            		    	  
            		    	default:
            		    	if (enemyCollision()) {
    	    					if (canvas.isJump) {
    	    						if (canvas.isHighJump) {//HighJmp
    	    							canvas.spriteArray[0].action = 301;
    								} else if (canvas.isLongJump) {//LongJmp
    									canvas.spriteArray[0].action = 302;
    								}
    							} else{
    								canvas.spriteArray[0].action = 201;
    								canvas.spriteArray[0].frame = 1;
    							}
    	    					hitCounter = 0;
    	    					enemyLife = 50;
    	    		            isPunchtoRoundKick = false;
    	    				}
            		      break;
            		    }
                        break;
                       
                    case 6:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
			    			xPosition = (xPosition + 13);
			    		}
                    	get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
                        enemyX = xPosition;  
                        enemyY = yPos; 
                        enemyW = 25;
                        enemyH = 49;
                        break;
                       
                    case 7:
                    	if (enemyAnimCounter == 1 && canvas.spriteArray[0].action != 208) {
	    				xPosition = (xPosition + 0);
	    				}
                        get_Image(g, xPosition, yPos, imgMain, 0, 0, 21, 49);
                        enemyX = xPosition;
                        enemyY = yPos;
                        enemyW = 21;
                        enemyH = 49;
                        
                        canvas.spriteArray[0].defenceFrame = 1;
                        break;
                }

	            if (enemyAnimCounter >= frameDelay) {
	                enemyAnimCounter = 0;
	                Kick_frame++;
	                if (Kick_frame > 7) {
	                	Kick_frame = 1;
	                	isSideKickAnim = false;
	                	}
	            }
	            enemyAnimCounter++;
	        } catch (Exception e) {
	            System.out.println("err in showFrontKickEnemyAnimation5 >> " + e);
	        }
		}

    /**
     * Front-kick death over 7 frames, with first-draw shifts of +8, +9, +10, +25, +17 and +15 (84
     * px right); after frame 7, destroyEnemy[5] is set. Sound 6 plays throughout frame 1.
     */
    private void showFrontKickEnemyDieAnimation5(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
    	try 
          { 
			switch(Kick_Die_frame)
			{
		    	 //Die Animation for front kick
	    		 case 1: 
	    		 {
	    		         canvas.jumpSideCollision=false;
	    		    	 canvas.leftCollisionFlag=false;
	    		         canvas.rightCollisionFlag=false;
    			 
			    		 canvas.playSound(6);
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+8;
	    		    		 break;
	    	             }
						 get_Image(g,xPosition,yPos+4,animImage,102,100,27,45);//legs
					 	 get_Image(g,xPosition+4,yPos+4+1,image[4],0,44,12,12);//Head
	    				 break;
	    		 }
	    		 case 2: 
	        	 {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+9;
	    		    		 break;
	    	             }
				    	 get_Image(g,xPosition,yPos+10,animImage,98,51,34,36);//Body
					     get_Image(g,xPosition+9,yPos-5+10,image[4],26,44,10,12);//Head
	    				 break;
	        	 }
	    		 case 3:
	        	 {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+10;
	    		    		 break;
	    	             }
			     	     get_Image(g,xPosition,yPos+11,animImage,57,149,55,15);//torso && legs
				         get_Image(g,xPosition+27,yPos+11-8,image[4],37,44,12,12);//Head
	    		    	 break;
	    		 }
	    		 case 4: 
    		     {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+25;
	    		    		 break;
	    	             }
					     get_Image(g,xPosition,yPos+17,animImage,0,149,57,12);//legs && Body
    				     get_Image(g,xPosition+30,yPos+17,image[4],37,44,12,12);//Head
	    				 break;
        		 }
	    		 case 5: 
	        	 {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+17;
	    		    		 break;
	    	             }
			     	     get_Image(g,xPosition,yPos+40,animImage,57,149,55,15);//Body && legs
				         get_Image(g,xPosition+27,yPos+40-7,image[4],37,44,12,12);//Head
	    				 break;
	        	 }
	    		 case 6:
     	         {
	    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+15;
	    		    		 break;
	    	             }
				    	 get_Image(g,xPosition,yPos+44,animImage,0,149,57,12);//legs,torso && Body
			             get_Image(g,xPosition+30,yPos+44-1,image[4],37,44,12,12);//Head
    				     break;
	        	 }
	    		 case 7: 
		         { 
			    	 get_Image(g,xPosition,yPos+39,animImage,57,149,55,15);
 			         break;
		     	 }
    		 }//switch
			 handleEnemyLife();
	         if(enemyDieAnimCounter>=frameDelay)
	            {
	                enemyDieAnimCounter=0;
	                Kick_Die_frame++;
	                if(Kick_Die_frame >7)
	                {
	                    canvas.destroyEnemy[5] = true;  
	            	    Kick_Die_frame=1;
	                    enemyDieAnimCounter=1;
	                    if(canvas.isStartRandomEnemyFlag)
	                     if(!canvas.isCreateEnemy)
	                    {
	                     // create enemies
	                      canvas.randomEnemyCount++;
				          canvas.isCreateEnemy=true;
	          		    }
		        	}
		        }
            enemyDieAnimCounter++;	
          }//try
       catch(Exception e)
          {
	       System.out.println("err in showFrontKickEnemyDieAnimation5 >> "+ e);	
      	  }	
    }//enekickanim
    


    /**
     * Draws one step of a seven-frame front kick, chosen by Kick_frame (1..7). Each frame updates
     * enemyX/enemyY/enemyW/enemyH, the box that enemyCollision() is expected to test. Frames
     * advance once enemyAnimCounter reaches frameDelay.
     */
    private void showFrontKickEnemyAnimation5(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
            try 
               { 
            	  // The per-frame shifts are 0, -5, -6, -6, +4, +13 and 0, netting 0 px. When a
            	  // hit on frame 2 skips frame 3, its -6 is lost and the enemy ends 6 px further
            	  // right.
            	  switch(Kick_frame)
			      {
         		    case 1:
		            {
                        //Enemy Front Kick
     	                 canvas.spriteArray[0].isDefenceEnabled=true;
          	            if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
          	            xPosition=xPosition+0;
     				    get_Image(g,xPosition,yPos,animImage,0,0,21,49);//body
					    enemyX=xPosition;
					    enemyY=yPos;
					    enemyW=25;
					    enemyH=49;
			            break;
    			    }

            	        case 2: 
           	  	        {
            	  	        //Enemy Front Kick 1
	                        if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                    xPosition=xPosition-5;
				            get_Image(g,xPosition,yPos+2,animImage,0,164,32,49);
            			    enemyX=xPosition;
            			    enemyY=yPos+2;
            			    enemyW=32;
            			    enemyH=49;
				            switch(canvas.spriteArray[0].action)
	         			    {
   	         			    	case 208:
		         			    break;
			         			default:
	    	     		        if(enemyCollision())
					            {
    					            if(canvas.isJump)
				                    {
						                if(canvas.isHighJump)
						                canvas.spriteArray[0].action=301;
						                else
						                if(canvas.isLongJump)
						                canvas.spriteArray[0].action=302;
				                    }
				                    else    
					                {	  
    	    			                canvas.spriteArray[0].action=201;
					                    canvas.spriteArray[0].frame=1;
	        			            }
		        		            // When a hit lands on frame 2, frames 3 are skipped and the
		        		            // kick jumps to frame 4. The counter is set to 0, so the
		        		            // increment below starts the new frame at 1 and its one-time
		        		            // x shift still runs.
		        		            Kick_frame=4; 
        		    		        enemyAnimCounter=0;
	                		    }
	                		    break;
	                	    }
	                		    break;
         	    	    }

    			      case 3:
		 	          {
		 	          //Enemy Front Kick 2
       			        if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition-6;
				        get_Image(g,xPosition,yPos,animImage,32,164,42,49);
            			enemyX=xPosition;
            			enemyY=yPos+10;
            			enemyW=42;
            			enemyH=49;
				        switch(canvas.spriteArray[0].action)
    			        {
    			        	case 208:
		         			break;
    			        	default:
	    	    		    if(enemyCollision())
      				        {
    				            if(canvas.isJump)
					            {
			        	   	       if(canvas.isHighJump)
			    		           canvas.spriteArray[0].action=301;
			    	        	   else
	   			        	       if(canvas.isLongJump)
  				    		       canvas.spriteArray[0].action=302;
				                }
                			    else    
		                        {
           			               canvas.spriteArray[0].action=201;
					               canvas.spriteArray[0].frame=1;
	        			        }
		                     }
	                     	break;
		                }
			            break;
          	    	}
				
					case 4:
		 	        {
            	    //Enemy Front Kick 3
            
		 	        	if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition-6;
				        get_Image(g,xPosition,yPos,animImage,74,164,30,51);
				        enemyX=xPosition;
            			enemyY=yPos+12;
            			enemyW=34;
            			enemyH=51;
	                    switch(canvas.spriteArray[0].action)
		        		{
		    				case 208:
		    				break;
	         			    default:
	    	     		    if(enemyCollision())
					        {
    					       if(canvas.isJump)
				               {
						          if(canvas.isHighJump)
						          canvas.spriteArray[0].action=301;
						          else
						          if(canvas.isLongJump)
						          canvas.spriteArray[0].action=302;
				               }
				               else    
					           {	  
    		     			       canvas.spriteArray[0].action=201;
					               canvas.spriteArray[0].frame=1;
	        			        }
	                	}
	                	break;
	                }
			            break;
            	    }
			      	
		    		case 5: 
		    		{
            		//Enemy Front Kick 4
	    		         if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                 xPosition=xPosition+4;
				         get_Image(g,xPosition,yPos+1,animImage,103,164,43,49);
				         enemyX=xPosition;
			    		 enemyY=yPos+1;
            			 enemyW=43;
            			 enemyH=49;
				         switch(canvas.spriteArray[0].action)
    					 {
	    					 case 208:
	    					 break;
				        	 default:
	    	    		     if(enemyCollision())
      				         {
    				            if(canvas.isJump)
					            {
			        		       if(canvas.isHighJump)
			    		           canvas.spriteArray[0].action=301;
	 		        	 	       else
				        	       if(canvas.isLongJump)
  				    		       canvas.spriteArray[0].action=302;
				                }
                			    else    
					            {
           			               canvas.spriteArray[0].action=201;
					               canvas.spriteArray[0].frame=1;
		        		        }
		                   }
	                       break;
	                }
	                       break;
		            }
			    	case 6: 
			    	{
               		    //Enemy Front Kick 5
	    	    	    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition+13;
				        get_Image(g,xPosition,yPos,animImage,0,0,21,49);//body              
				        enemyX=xPosition;
			    		enemyY=yPos;
			    		enemyW=24;
       				    enemyH=49;
			        	break;
		            }	
			    	// Frame 7 resets the hero's defenceFrame so draw can start the next kick.
			    	case 7: 
			    	{
               		    //Enemy Front Kick 6
    			        canvas.spriteArray[0].defenceFrame=1;
	    	    	    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
		                xPosition=xPosition+0;
				        get_Image(g,xPosition,yPos,animImage,0,0,21,49);//body              
				        enemyX=xPosition;
			    		enemyY=yPos;
			    		enemyW=25;
       				    enemyH=49;
			        	break;
		            }	
                }//switch

    			  // With frameDelay 5 from draw, a kick takes 35 draws without a skip.
    			  if(enemyAnimCounter>=frameDelay)
                  {
    	    	    enemyAnimCounter=0;
					Kick_frame++;
			    	if(Kick_frame >7)
			    	{
			    	  Kick_frame=1;
                      isSideKickAnim=false;
	    			}
			      }
	    	    enemyAnimCounter++;
	       }//try
       catch(Exception e)
        {
	     System.out.println("err in showFrontKickEnemyAnimation5 >> "+ e);	
      	}
    }//enekickanim
    

    /**
     * Jump-round-kick death: first-draw shifts of -5, +15, +18 and +10, 38 px right in all, then
     * frames 5 to 7 hold the last pose. After frame 7, destroyEnemy[4] is set; at 6 draws per
     * frame, 42 draws.
     */
    private void showJumpRoundKickEnemyDieAnimation4(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
    	try 
         {  
              switch(sideKick_Die_frame)
			   {
		    	  //Die Animation for jump round kick
		    	 
	    		 case 1:
	    		 {
	    		    canvas.jumpSideCollision=false;     
	    		    canvas.leftCollisionFlag=false;
	    		    canvas.rightCollisionFlag=false;
		 		    canvas.playSound(11);
				    switch(enemyDieAnimCounter)
	    	        {
	    		    	 case 1:
	    		    	  xPosition=xPosition-5;
	    		    	 break;
	    	        }
					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+13,yPos+6+4,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=45;
			    	 enemyH=29;
					 break;
	    		 }
			 case 2:
	    		 {    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+15;
	    		    		 break;
	    	             }
					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+13,yPos+6+4,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=24;
			    	 enemyH=26;
					 break;
	    		 }
	    		
	    		 case 3:
	    		 {    	    	     switch(enemyDieAnimCounter)
	    	             {
	    		    		 case 1:
	    		    		 xPosition=xPosition+18;
	    		    		 break;
	    	             }
	    				 get_Image(g,xPosition,yPos+20,animImage,126,52,49,15);//Body && Leg
	                 	 get_Image(g,xPosition+20,yPos+20-6,image[4],26,44,10,12);//Head 
	    				 enemyX=xPos;
			    		 enemyY=yPos;
				    	 enemyW=49;
				    	 enemyH=49;
						 break;
	    		 }

		    	 case 4:
	    		 {
	    		 	    switch(enemyDieAnimCounter)
	    	              {
		    		    	case 1:
	    		    		xPosition=xPosition+10;
	    		    		break;
	    	              }

				        get_Image(g,xPosition,yPos+40,animImage,126,67,55,15);//Body && Leg
	                 	get_Image(g,xPosition+20,yPos+40-12,image[4],26,44,10,12);//Head 
	    				enemyX=xPos;
			    		enemyY=yPos;
				    	enemyW=55;
				    	enemyH=49;

					    break;
	    		 }
			 
    			 case 5:
	    	     case 6:
                 case 7:
					{
				   		  get_Image(g,xPosition,yPos+42,animImage,126,67,55,15);//Body && Leg
			    	      break;
			        }	
			}
            handleEnemyLife();
			if(enemyDieAnimCounter>=frameDelay)
		    {
	    	    enemyDieAnimCounter=0;
			    sideKick_Die_frame++;
				if(sideKick_Die_frame >7)
				{
    				 canvas.destroyEnemy[4] = true;
			 	     sideKick_Die_frame=1;
		    	     enemyDieAnimCounter=1;
                     if(canvas.isStartRandomEnemyFlag)
                      if(!canvas.isCreateEnemy)
                     {
                         	    // create enemies
                              canvas.randomEnemyCount++;
                              canvas.isCreateEnemy=true;
         		    }
				}
			}
			enemyDieAnimCounter++;	
      	}//try
       catch(Exception e)
        {
         	System.out.println("err in showJumpRoundKickEnemyAnimation >> "+ e);	
      	}	  

    }//enekickanim


	/**
	 * Jump round kick over 7 frames. Frames 2 to 5 test contact and grounded hits give action 202;
	 * a hit in frame 2 or 3 skips to frame 5. Without a skip, the shifts 0, +2, -4, -5, -9, +16
	 * and 0 add up to 0.
	 */
	private void showJumpRoundKickEnemyAnimation4(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
           try 
           {  
            	  switch(Kick_frame)
			      {
		            case 1: 
          	        {
	    	            //Enemy Jump RoundKick Animation
	     	            canvas.spriteArray[0].isDefenceEnabled=true;
    				    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    	    	    xPosition=xPosition+0;
					    get_Image(g,xPosition,yPos+8,animImage,0,82,21,47);//Body              
					    enemyX=xPosition;
					    enemyY=yPos;
					    enemyW=21;
					    enemyH=49;
			    		break;
          	        }
     		        case 2: 
    		        {
	    		        if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    		        xPosition=xPosition+2;
					    get_Image(g,xPosition,yPos-3,animImage,21,82,26,50);//Body 
					    enemyX=xPosition;
					    enemyY=yPos-3;
					    enemyW=26;
					    enemyH=50;
				        switch(canvas.spriteArray[0].action)
	         			{
			    			case 208:
			    			break;
	         			    default:
	    	     		    if(enemyCollision())
					        {
    					        if(canvas.isJump)
				                {
						           if(canvas.isHighJump)
						           canvas.spriteArray[0].action=301;
						           else
						           if(canvas.isLongJump)
						           canvas.spriteArray[0].action=302;
				                }
				                else    
					            {	  
	                			   canvas.spriteArray[0].action=202;
				                   canvas.spriteArray[0].frame=1;
        			            }
		        		        // The counter is set to 0, so the increment below starts frame 5
		        		        // at 1 and its -9 px shift fires on the next draw.
		        		        Kick_frame=5; 
	        		    	    enemyAnimCounter=0;
                		    }
		        	     break;
                	   }
				        break;
        	        }

    			    case 3:
			        {
       			    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
    			    xPosition=xPosition-4;
					    get_Image(g,xPosition,yPos-6,animImage,47,82,22,40);//Body
 					    enemyX=xPosition;
			    		enemyY=yPos-6;
			    		enemyW=22;
			    		enemyH=40;  	               		
				    switch(canvas.spriteArray[0].action)
	    			{
					    case 208:
					    break;
	    		 	    default:
	    	    		if(enemyCollision())
   		    			{
		    		       if(canvas.isJump)
					       {
                		   if(canvas.isHighJump)
            			   canvas.spriteArray[0].action=301;
		        		   else
				           if(canvas.isLongJump)
  				    	   canvas.spriteArray[0].action=302;
				           }
				           else    
					       {	             	  
	                	   canvas.spriteArray[0].action=202;
         		    	   canvas.spriteArray[0].frame=1;
		                   }
		        	       Kick_frame=5; 
		        	       enemyAnimCounter=0;
	                	}
		        	    break;
		    	    }
					break;
		    	    }
				    case 4:
       				{
         			    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    			    xPosition=xPosition-5;
	    				get_Image(g,xPosition,yPos-9,animImage,69,82,30,41);//Body 
	    				enemyX=xPosition;
			    		enemyY=yPos-5;
			    		enemyW=30;
			    		enemyH=41;
				        switch(canvas.spriteArray[0].action)
		        		{
		    				case 208:
		    				break;
    					    default:
	    	    		    if(enemyCollision())
    					    {
    					       if(canvas.isJump)
		    		    	   {
                			      if(canvas.isHighJump)
    	        			      canvas.spriteArray[0].action=301;
			            		  else
					              if(canvas.isLongJump)
  					    	      canvas.spriteArray[0].action=302;
				               }
				               else    
					           {	             	  
                			     canvas.spriteArray[0].action=202;
			    	             canvas.spriteArray[0].frame=1;
		    	                }
                			 }
			                 break;
		                }
					    break;
		    	    }
					case 5:
			    	{
            		    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    				xPosition=xPosition-9;
   						get_Image(g,xPosition,yPos-6,animImage,99,82,49,40);
		    			enemyX=xPosition; 
			    		enemyY=yPos+1;
			    		enemyW=49;
			    		enemyH=40;
				        switch(canvas.spriteArray[0].action)
		        		{
	    					case 208:
	    					break;
	    				    default:
    	    				if(enemyCollision())
      					    {
    				            if(canvas.isJump)
		    		    	    {
	            			       if(canvas.isHighJump)
    			    		       canvas.spriteArray[0].action=301;
			            		   else
                		    	   if(canvas.isLongJump)
  				    		       canvas.spriteArray[0].action=302;
				                }
				                else    
					            {	             	  
                                    canvas.spriteArray[0].action=202;
			    	                canvas.spriteArray[0].frame=1;
 		    		            }
			                    break;
			                }
            		    	break;
	                    }
			    		break;
                    }
			    	// Frames 6 and 7 leave the hit box as frame 5 set it.
			    	case 6:
		    		{
            		    if(enemyAnimCounter==1 && (canvas.spriteArray[0].action != 208))
	    				xPosition=xPosition+16;
  					    get_Image(g,xPosition,yPos+5,animImage,0,0,21,49);//Body 
			    		break;
    	    		}
                
					case 7:
					{
				   		  get_Image(g,xPosition,yPos+5,animImage,0,0,21,49);//Body 
			    	      canvas.spriteArray[0].defenceFrame=1;
		    	      break;
		     		}
			    }//switch

		        if(enemyAnimCounter>=frameDelay)
			    {
	    			enemyAnimCounter=0;
				    Kick_frame++;
				    if(Kick_frame >7)
				    {
	    			  Kick_frame=1;
                      isSideKickAnim=false;
			    	}
				}
		        enemyAnimCounter++;	
		        
        }//try
       catch(Exception e)
        {
	    	System.out.println("err in showJumpRoundKickEnemyAnimation2 >> "+e);	
      	}
    }//enekickanim

    /**
     * Double-kick death: first-draw shifts of -5, +20, +27 and +14, 56 px right, then frames 5 to
     * 7 hold; after frame 7, destroyEnemy[7] is set.
     */
    private void showDoubleKickEnemyDieAnimation7(Graphics g,int xPos,int yPos,byte frameDelay,Image animImage)
    {
    	try 
         {   
  			  switch(sideKick_Die_frame)
			   {
		    	 //Die Animation for double kick
		    	 
	    		 case 1:
	    		 {
 	    		    canvas.jumpSideCollision=false;     
	    		    canvas.leftCollisionFlag=false;
	    		    canvas.rightCollisionFlag=false;

 		 		 	canvas.playSound(11);
				     switch(enemyDieAnimCounter)
	    	         {
	    		    	 case 1:
	    		    	  xPosition=xPosition-5;
	    		    	 break;
	    	         }
					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+12,yPos+3+6,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=45;
			    	 enemyH=29;
					 break;
	    		 }
			 	 
    			 case 2:
	    		 {    	    	 switch(enemyDieAnimCounter)
	    	         {
	    		    		 case 1:
	    		    		 xPosition=xPosition+20;
	    		    		 break;
	    	             }

					 get_Image(g,xPosition,yPos+6,animImage,81,52,45,29);
	                 get_Image(g,xPosition+12,yPos+3+6,image[4],0,44,12,12);//Head 
				     enemyX=xPos;
		    		 enemyY=yPos;
			    	 enemyW=30;
			    	 enemyH=38;
					 break;
	    		 }
			    case 3:
	    		 {    	    	     switch(enemyDieAnimCounter)
				    	          {
					    		      case 1:
		    		    		      xPosition=xPosition+27;
	    				    	      break;
	    		    	          }

	    				 get_Image(g,xPosition,yPos+33,animImage,126,52,49,15);//Body && Leg
	                 get_Image(g,xPosition+12,yPos-8+33,image[4],12,44,14,8);//Head 
	    				 enemyX=xPos;
			    		 enemyY=yPos;
				    	 enemyW=30;
				    	 enemyH=26;
				 	     break;
	    		 }

		    	 case 4:
	    		 {
		 		    switch(enemyDieAnimCounter)
	    	              {
		    		      case 1:
	    		    		xPosition=xPosition+14;
	    		    		break;
	    	              }

				     get_Image(g,xPosition,yPos+40,animImage,126,67,55,15);//Body && Leg
	                 get_Image(g,xPosition+26,yPos+40-1,image[4],26,44,10,12);//Head 
	    				 enemyX=xPos;
			    		 enemyY=yPos;
				    	 enemyW=30;
				    	 enemyH=26;
				         break;
	    		 }
			 
    			 case 5:
	    	     case 6:
                 case 7:
					{
				   		  get_Image(g,xPosition,yPos+42,animImage,126,67,55,15);//Body && Leg
			    	      break;
			        }
			}

            handleEnemyLife();
			if(enemyDieAnimCounter>=frameDelay)
		    {
	    	  enemyDieAnimCounter=0;
			  sideKick_Die_frame++;
				if(sideKick_Die_frame >7)
				{
    				 canvas.destroyEnemy[7] = true;
			    	 sideKick_Die_frame=1;
		    		 enemyDieAnimCounter=1;
                     if(canvas.isStartRandomEnemyFlag)
                      if(!canvas.isCreateEnemy)
                     {
                                //   create enemies
                              canvas.randomEnemyCount++;
				          	  canvas.isCreateEnemy=true;
          		    }
				}
			}
			enemyDieAnimCounter++;	
		} //try
		catch(Exception e)
		{
    		 System.out.println("err in showDoubleKickEnemyAnimation >> "+ e);	
		}
    }

    /**
     * Gun death over 9 frames of clockCounter draws each, counted in enemyDieFrame; after frame 9,
     * destroyEnemy[3] is set. Unlike the melee deaths, it does not count toward random enemy
     * spawning.
     */
    private void showGunEnemyDieAnimation3(Graphics g, int mapX, int mapY, byte clockCounter, Image image) {
        try {
            switch (enemyDieFrame) {
                // On each of its draws, frame 1 plays sound 8 and clears the collision flags, then
                // falls through to the frame-2 pose.
                case 1:{
                    canvas.playSound(8);
                        canvas.jumpSideCollision = false;
                        canvas.leftCollisionFlag = false;    
                        canvas.rightCollisionFlag = false;
                }
                case 2:{                    
                    get_Image(g, xPosition, mapY, image, 0, 58, 38, 44);
                    get_Image(g, xPosition + 9, mapY + 3, Enemy.image[4], 0, 44, 12, 12);                    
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
                case 6:
                case 7:
                case 8:
                case 9:{
                    get_Image(g, xPosition + 2, mapY + 38, image, 38, 58, 55, 14);
                    break;
                }
            }
            handleEnemyLife();
            if (enemyDieAnimCounter >= clockCounter) {
                enemyDieAnimCounter = 0;
                enemyDieFrame++;
                if (enemyDieFrame > 9) {
                    canvas.destroyEnemy[3] = true;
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
     * Long defeat sequence of ENEMY_SEQUENCE1. enemyAnimFrame advances on every call with no
     * delay, giving 85 frames. After that, destroyEnemy[15] is set and the canvas fight flags are
     * cleared on every later call. Poses are drawn at mapX, the x that draw passed in.
     */
    private void showEnemyDefenceAnimation(Graphics g, int mapX, int mapY) {
        try {
            // Poses span four or five frame numbers of one call each; the sound frames play their
            // sound once and fall through to the shared pose.
            switch (enemyAnimFrame) {
                case 1:
                    {
                    // Frame 1 snaps the enemy 20 px right of the hero and clears acceptKey. The
                    // pose on this call still uses the mapX passed in, so the snap shows from the
                    // next call.
                    xPosition =  canvas.spriteArray[0].xPosition + 20;
                    canvas.acceptKey = false;
                }
                case 2:
                case 3:
                case 4:{
                    get_Image(g, mapX, mapY, image[12], 0, 0, 21, 49);
                    break;
                }
                case 5: {
                    canvas.playSound(6);
                }
                case 6:
                case 7:
                case 8:
                case 9:{
                    get_Image(g, mapX + 1, mapY, image[12], 0, 164, 32, 49);                    
                    break;
                }
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:{
                    get_Image(g, mapX - 1, mapY - 2, image[13], 1, 4, 32, 52);                   
                    break;
                }
                case 15:
                case 16:
                case 17:
                case 18:{
                    get_Image(g, mapX, mapY - 4, image[13], 35, 2, 25, 53);                   
                    break;
                }
                case 19:
                case 20:
                case 21:
                case 22:{
                    get_Image(g, mapX, mapY - 1, image[13], 62, 5, 27, 50);                   
                    break;
                }
                case 23:
                case 24:
                case 25:
                case 26:{
                    get_Image(g, mapX - 3, mapY + 4, image[13], 91, 10, 33, 45);
                    get_Image(g, mapX - 3 - 6, mapY + 4 + 4, Enemy.image[4], 0, 44, 12, 12);                   
                    break;
                }
                case 27:{
                    canvas.playSound(7);
                }
                case 28:
                case 29:
                case 30:{
                    get_Image(g, mapX, mapY + 2, image[13], 126, 7, 37, 48);
                    get_Image(g, mapX - 6, (mapY + 2) + 4, Enemy.image[4], 12, 44, 14, 18);                    
                    break;
                }
                case 31:
                case 32:
                case 33:
                case 34:{
                    get_Image(g, mapX + 6, mapY - 2, image[13], 165, 3, 28, 51);                    
                    break;
                }
                case 35:
                case 36:
                case 37:
                case 38:{
                    get_Image(g, mapX + 12, mapY, image[13], 195, 4, 22, 50);
                    get_Image(g, mapX + 12 + 3, mapY + 1, Enemy.image[4], 0, 44, 12, 12);                    
                    break;
                }
                case 39:
                case 40:
                case 41:
                case 42:{
                    get_Image(g, mapX + 18, mapY + 16, image[13], 2, 85, 27, 34);
                    get_Image(g, mapX + 18 + 12, (mapY + 16) - 7, Enemy.image[4], 12, 44, 14, 18);                    
                    break;
                }
                case 43:
                case 44:
                case 45:
                case 46:{
                    get_Image(g, mapX + 17, mapY + 4, image[13], 31, 74, 22, 46);                    
                    break;
                }
                case 47:
                case 48:
                case 49:
                case 50:{
                    get_Image(g, mapX + 17, mapY - 2, image[13], 55, 68, 25, 52);                    
                    break;
                }                
                // Frames 51 to 54 move the enemy to 14 px right of the hero on each call.
                case 51:
                case 52:
                case 53:
                case 54:{
                    get_Image(g, mapX + 16, mapY - 10, image[13], 82, 60, 14, 60);
                    xPosition = canvas.spriteArray[0].xPosition + 14;                    
                    break;
                }
                case 55: {
                    canvas.playSound(8);
                }
                case 56:
                case 57:
                case 58:{
                    get_Image(g, mapX + 6, mapY - 3, image[13], 98, 66, 25, 53);                    
                    break;
                }
                case 59:
                case 60:
                case 61:
                case 62:{
                    get_Image(g, mapX + 5, mapY - 3, image[13], 126, 68, 29, 51);                    
                    break;
                }
                case 63:
                case 64:
                case 65:
                case 66:{
                    get_Image(g, mapX + 10, mapY + 5, image[13], 157, 75, 35, 44);
                    get_Image(g, (mapX + 10) - 4, (mapY + 5) - 6, Enemy.image[4], 0, 44, 12, 12);                                        
                    break;
                }
                case 67:
                case 68:
                case 69:
                case 70:{
                    get_Image(g, mapX + 15, mapY + 8, image[13], 157, 75, 35, 44);                    
                    break;
                }
                // collided is set on frames 71 to 74 of the sequence.
                case 71:
                case 72:
                case 73:
                case 74:{
                    get_Image(g, mapX + 13, mapY - 1, image[13], 195, 68, 22, 51);
                    collided = true;
                    break;
                }

                case 75:{
                    canvas.playSound(11);
                }
                case 76:
                case 77:
                case 78:{
                    get_Image(g, mapX + 30, mapY + 10, image[12], 98, 51, 35, 36);
                    get_Image(g, mapX + 30 + 30, (mapY + 10) - 12, Enemy.image[4], 12, 44, 14, 18);                                        
                    break;
                }
                case 79:
                case 80:
                case 81:
                case 82:{
                    get_Image(g, mapX + 38, mapY + 26, image[12], 0, 100, 45, 21);
                    get_Image(g, mapX + 38 + 30, mapY + 26, Enemy.image[4], 21, 44, 10, 8);                    
                    break;
                }
                case 83:
                case 84:
                case 85:{
                    get_Image(g, mapX + 42, mapY + 39, image[12], 0, 149, 57, 12);                    
                    break;
                }
                // After frame 85, every call draws the final pose and repeats the end-of-fight
                // flag resets.
                default: {
                    get_Image(g, mapX + 42, mapY + 39, image[12], 0, 149, 57, 12);
                    canvas.destroyEnemy[15] = true;
                    canvas.acceptKey = true;
                    canvas.startFight = false;
                    canvas.punchFlag = false;
                    canvas.heroAttack = false;
                    canvas.fightIsOn = false;
                    break;
                }
            }
            enemyAnimFrame++;
        }
        catch (Exception e) {
            System.out.println("err  in showEnemyDefenceAnimation>>" + e);
        }
    }

    // Draws the given region of the image at (xpos, yPos) by clipping, then restores the full-screen clip.
    private static boolean get_Image(Graphics g, int xpos, int yPos, Image image, int ofX, int ofY, int width,
            int height) {
        boolean retVal = false;
        try {
            g.setClip(xpos, yPos, width, height);
            // In MIDP, anchor 0 acts as TOP|LEFT, so shifting the sheet by (ofX, ofY) puts the
            // wanted region under the clip at (xpos, yPos).
            g.drawImage(image, xpos - ofX, yPos - ofY, 0);
            // Restoring the full clip keeps later drawing, by this class or the canvas, from being
            // cut to this region.
            g.setClip(0, 0, GameCanvas.canvasWidth, GameCanvas.canvasHeight);
        } catch (Exception e) {
            retVal = false;
            System.out.println("9 " + e.toString());
        }
        return retVal;
    }

    /**
     * Overlap test between the hero box (heroW by heroH at the hero's position) and the stored hit
     * box, with damage as a side effect. Returns true on overlap. On levels other than 1, and
     * while the enemy is not hurt, it also takes hero life and points. heroLife is clamped to 0 on
     * every call.
     */
    public boolean enemyCollision() {
        boolean retVal = false;
        switch (enemyType) {
            case ENEMY_SMALL_SUMO:{
                // The small sumo tests the hero box 25 px right of the hero's x and skips a hero
                // in action 203; its contact damage is 10.
                if (((canvas.spriteArray[0].xPosition + 25) >= enemyX && (canvas.spriteArray[0].xPosition + 25) < enemyX + enemyW || enemyX >= (canvas.spriteArray[0].xPosition + 25) && enemyX <= (canvas.spriteArray[0].xPosition + 25) + heroW) && ((canvas.spriteArray[0].yPosition >= enemyY && canvas.spriteArray[0].yPosition < (enemyY + enemyH)) || (enemyY >= canvas.spriteArray[0].yPosition && enemyY < (canvas.spriteArray[0].yPosition + heroH))) && canvas.spriteArray[0].action != 203) {
                    retVal = true;
                            
                    if (enemyLifeAfterCheck == enemyLifeBeforeCheck) {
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
                break;
            }
            case ENEMY_BIG_SUMO:{
                // The big sumo's box is moved 28 px left. A hero already in action 212, the action
                // its slap gives on contact, cannot be hit again; contact damage is 50.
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
                // Default overlap, worked through: hero x 100, box x 110 and width 21. 100 >= 110
                // fails, but 110 >= 100 and 110 <= 100 + 21 both hold, so the x ranges meet. The y
                // test works the same way with heroH and enemyH.
                if (((canvas.spriteArray[0].xPosition >= enemyX && canvas.spriteArray[0].xPosition < enemyX + enemyW) || enemyX >= canvas.spriteArray[0].xPosition && enemyX <= (canvas.spriteArray[0].xPosition + heroW)) && ((canvas.spriteArray[0].yPosition >= enemyY && canvas.spriteArray[0].yPosition < (enemyY + enemyH)) || (enemyY >= canvas.spriteArray[0].yPosition && enemyY < (canvas.spriteArray[0].yPosition + heroH))) && canvas.spriteArray[0].action != 203) {
                    retVal = true;
                    // The gun enemy never deals contact damage here. Other types also clear
                    // isPunchtoRoundKick on canvas.enemyArray[8] when it exists, and then take 10
                    // life.
                    if (enemyType != ENEMY_GUN && enemyLifeAfterCheck == enemyLifeBeforeCheck) {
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
        if (canvas.heroLife < 0) {
            canvas.heroLife = 0;
        }
        return retVal;
    }

        /**
         * Nine-frame double kick of clockCounter draws each; frames 3 and 7 test contact, and
         * grounded hits give action 202. The first-draw shifts are 0, -4, -10, +5, +2, -7, -11,
         * +13 and -5, so each kick moves the enemy 17 px left.
         */
        private void showDoubleKickEnemyAnimation7(Graphics g, int mapX, int mapY, byte clockCounter, Image image) {
        try {
            switch (Kick_frame) {
                case 1:
                    {
                    canvas.spriteArray[0].isDefenceEnabled = true;
                    if ((enemyAnimCounter == 1) && (canvas.spriteArray[0].action != 208)) {
                        xPosition += 0;
                    }
                    get_Image(g, xPosition, mapY, image, 0, 82, 21, 47);
                    // The hit box is stored on every drawn frame so that enemyCollision tests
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
                    switch (canvas.spriteArray[0].action) {
                        case 208:{                            
                            break;
                        }
                        default:{
                            if (enemyCollision()) {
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
                            if (enemyCollision()) {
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
                    // Frame 9 keeps the frame-8 hit box and resets the hero's defenceFrame so draw
                    // can start the next kick.
                    canvas.spriteArray[0].defenceFrame = 1;                    
                    break;
                }
            }
            // With clockCounter 4 from draw, a kick takes 36 draws.
            if (enemyAnimCounter >= clockCounter) {
                enemyAnimCounter = 0;                
                Kick_frame++;                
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
