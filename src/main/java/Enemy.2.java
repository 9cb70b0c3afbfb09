import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Sprite
{
  public byte enemyType = 1;
  public static Image image[];
  protected int xDistance = 0;
  protected int yDistance = 0;
  private GameCanvas canvas;
  boolean collided = false;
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

  //Cutter
  int fireXPos;
  int fireYPos;
  private boolean isLeftToRight = true;
  private boolean isRightToLeft = false;
  boolean showButton = true;

  //Enemy Variables
  private byte enemy2Run_frame = 0;
  private byte bulletX = 0;
  private byte enemyAnimFrame = 1;
  private byte enemyKickFrame = 1;
  private byte enemyPunchFrame = 1;
  private byte slowDownFrame_Two;
  boolean isBulletFire;
  public int bulletFireTime;
  byte sideKick_frame;
  byte enemyAnimCounter;
  byte enemyDieFrame;
  boolean isSideKickAnim;

  /**
   * Draws this enemy for one frame and advances its state, so it must be called once per tick. The
   * branch is picked by enemyType, and hidden enemies are skipped. Returns false if the frame
   * threw. update() still runs afterwards.
   */
  public boolean draw(Graphics g)
  {
    boolean retVal = true;
    try
    {
      if (!(hidden))
      {
        // Distances are measured from spriteArray[0]. A positive xDistance means this enemy is to
        // the right of it. Most branches approach while xDistance is above a threshold and fight
        // once it falls below.
        xDistance = xPosition - canvas.spriteArray[0].xPosition;
        yDistance = yPosition - canvas.spriteArray[0].yPosition;

        // Types without a case draw nothing but still get update(). Each type uses its own fixed
        // slots in image[], so the image array must be loaded before the first draw.
        switch (enemyType)
        {
          default:
            break;
          // Every fighting type sets fightIsOn once its right edge (xPosition + width) is inside
          // the canvas. It clears the flag again when it is collided.
          case 101:
            if (!(canvas.fightIsOn))
            {
              if (xPosition + width < GameCanvas.canvasWidth)
              {
                canvas.fightIsOn = true;
              }
            }

            if(collided)
            {
              canvas.fightIsOn = false;
              showRollingEnemyDieAnimation1(g,xPosition,yPosition,(byte)12, image[1]);
            }
            else
            {
              // Nothing is drawn once this enemy is within 10 px of spriteArray[0].
              if (xDistance > 10) {
                showRollingEnemyAnimation1(g,xPosition,yPosition + 6, (byte)12, image[1]);
              }
            }
            break;
          case 100:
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
              showSideKickEnemyDieAnimation0(g,xPosition, yPosition, (byte) 6, image[0]);//'x' for frames
            }
            else if (xDistance >= 40 && !isSideKickAnim)
            {
              if (xDistance < GameCanvas.canvasWidth)
              {
                    /////call green enemy run method
                greenEnemyRun(g);
              }
              else
              {
                get_Image(g ,xPosition + 0,yPosition + 0, image[0],0,0,21,49);
              }
            }
            else
            {
              // A difference between the two life snapshots means a hit landed. The hit pose shows
              // for 3 frames, then the enemy is pushed 20 px right and the snapshots are
              // equalised. That equalising is what ends the hit state.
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

                // The attack starts only while spriteArray[0].defenceFrame is below 25.
                // isSideKickAnim then holds this enemy in the attack branch even if the distance
                // grows again.
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showSideKickEnemyAnimation0(g ,xPosition,yPosition,(byte) 6, image[0]);
                  // This break leaves the whole switch, so the idle frame below is skipped for
                  // this tick.
                  break;
                }
                get_Image(g ,xPosition + 0,yPosition + 0, image[0],0,0,21,49);
              }
            }
            break;

          case 104:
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
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showJumpRoundKickEnemyAnimation4(g ,xPosition,yPosition,(byte) 6, image[0]);
                }
              }
            }
            break;

          case 102:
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
              showKickEnemyDieAnimation2(g,xPosition + 5,yPosition, (byte) 4, image[2]);//'x' for frames
            }
            else if (xDistance >= 30 && !isSideKickAnim)
            {
              // enemy2Run_frame advances only on every second call, so each step is held for two
              // frames. Steps 3, 6 and 9 fall through after moving 8 px and run on both of those
              // calls. One 11-step cycle therefore moves about 48 px left.
              if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
              switch (this.enemy2Run_frame)
              {
                // These cases deliberately have no break. The move happens, then the pose of the
                // next two steps is drawn.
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
                  // Step 11 resets both counters. slowDownFrame_Two restarts at 0, so the very
                  // next call advances to step 1 at once.
                  if (enemy2Run_frame == 11) {
                    enemy2Run_frame = 0;
                    slowDownFrame_Two = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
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
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showKickEnemyAnimation2(g,xPosition,yPosition + 6,(byte)4, image[2]);
                }
              }
            }
            break;
          case 105:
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
              if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
              switch (this.enemy2Run_frame)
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
                  if (enemy2Run_frame == 11) {
                    enemy2Run_frame = 0;
                    slowDownFrame_Two = 0; //to repeat loop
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
                if (canvas.spriteArray[0].defenceFrame < 25)
                {
                  isSideKickAnim = true;
                  showFrontKickEnemyAnimation5(g ,xPosition,yPosition + 5, (byte) 5, image[2]);
                }
              }
            }
            break;

          case 106:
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
              // punchFlag is cleared every frame this enemy is still approaching.
              canvas.punchFlag = false;
              if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
              switch (this.enemy2Run_frame)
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
                  if (enemy2Run_frame == 11)
                  {
                    enemy2Run_frame = 0;
                    slowDownFrame_Two = 0; //to repeat loop
                  }
                  break;
              }
            }
            else
            {
              // Once in range, isSideKickAnim holds the punch state. It is released only from the
              // defence branch, when the distance grows past 30 again.
              isSideKickAnim = true;

              // If the two sprites overlap closer than 10 px, this enemy is snapped to 15 px right
              // of spriteArray[0].
              if (xDistance < 10)
              {
                xPosition = (canvas.spriteArray[0].xPosition + 15);
              }
              // Hero actions 106 and 103 select the defence animation. Any other action shows the
              // hit animation, but only while defenceFrame is below 25.
              if(canvas.spriteArray[0].action == 106 || canvas.spriteArray[0].action == 103)
              {
                showPunchEnemyDefenceAnimation6(g ,xPosition,yPosition+6,(byte)4, image[2]);
                if (xDistance > 30)
                {
                  isSideKickAnim = false;
                  this.enemy2Run_frame = 0;
                }
              }
              else
              if (canvas.spriteArray[0].defenceFrame < 25)
                showPunchEnemyHitAnimation6(g ,xPosition,yPosition + 6, (byte) 10, image[2]);
            }
            break;

          case 107:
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
              if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
              switch (this.enemy2Run_frame)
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
                  if (enemy2Run_frame == 11) {
                    enemy2Run_frame = 0;
                    slowDownFrame_Two = 0; //to repeat loop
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

          case 108:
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
              // This sleep blocks the drawing thread for 20 ms on every death frame, which slows
              // the animation.
              Thread.sleep(20);
              showPunchEnemyDieAnimation8(g,xPosition + 5,yPosition, (byte) 6, image[12]);//'x' for frames
            }
            else if (xDistance >= 30 && !isSideKickAnim)
            {
              canvas.punchFlag = false;
              if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;

              switch (this.enemy2Run_frame)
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
                  if (enemy2Run_frame == 11)
                  {
                    enemy2Run_frame = 0;
                    slowDownFrame_Two = 0; //to repeat loop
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

              if(canvas.spriteArray[0].action == 106 || canvas.spriteArray[0].action == 103)
                showPunchEnemyDefenceAnimation8(g ,xPosition,yPosition + 2,(byte)4, image[12]);
              else
              if (canvas.spriteArray[0].defenceFrame < 25)
                showPunchEnemyHitAnimation8(g ,xPosition,yPosition + 2, (byte) 10, image[12]);
            }
            break;

          case 110:
            if (!collided)
            {
              showBallThrowAnimation10(g,xPosition,yPosition+4, (byte)5, image[6]);
            }
            break;
          case 103:
            // The gunman has no fightIsOn handling, unlike the melee types.
            if(collided)
            {
              showGunEnemyDieAnimation3(g,xPosition,yPosition+4, (byte)4, image[3]);
            }
            else
            {
              // Action 44 of spriteArray[0] has its own branch. On contact the hero is pulled to 8
              // px right of this enemy and 10 px above it, given action 104, and collided is set.
              if(canvas.spriteArray[0].action == 44)
              {
                get_Image(g,xPosition,yPosition+2, image[3],0,0,36,29);//gun
                get_Image(g,xPosition + 16,yPosition + 29 + 2,image[3],
                        36,0,23,21);

                if(enemyCollission())
                {
                  canvas.isHeroHurted = true;
                  // The view scrolls only if settingScreenPosition accepts the new position. The
                  // other sprites are then shifted by the opposite amount so they keep their place
                  // on screen.
                  if(canvas.settingScreenPosition(canvas.viewX + ((xPosition + 8) - canvas.spriteArray[0].xPosition),canvas.viewY))
                  {
                          canvas.otherSpriteMove(-((xPosition + 8) - canvas.spriteArray[0].xPosition), 0);
                  }
                  // This sets the hero's yPosition to yPosition - 10, written as an added
                  // difference.
                  canvas.spriteArray[0].yPosition += (yPosition - 10) - canvas.spriteArray[0].yPosition;
                  canvas.spriteArray[0].action = 104;
                  canvas.spriteArray[0].frame = 1;
                  collided = true;
                }
              }
              else
              {if(xDistance < 80 && xDistance >= 0 && yDistance <= 1 && canvas.spriteArray[0].action != 44)
                {
                  get_Image(g,xPosition,yPosition+2,image[3],0,0,36,29);//gun
                  get_Image(g,xPosition + 16,yPosition + 29 + 2,image[3],
                  36,0,23,21);

                  //////////////enemy bullet condition
                  if(canvas.spriteArray[0].action != 204)
                  {
                    // bulletX is 0 or negative, so -bulletX is how far the bullet has travelled
                    // left. It counts as a hit when that travel plus 20 lies strictly between
                    // xDistance and xDistance + 20, with matrixFrame below 3 and a bullet in
                    // flight. Direct body contact also counts.
                    if((-bulletX + 20) > xDistance && (-bulletX + 20) < xDistance + 20 && canvas.spriteArray[0].matrixFrame < 3 && isBulletFire ||enemyCollission())
                    {
                      canvas.spriteArray[0].action = 204;
                      canvas.spriteArray[0].frame = 1;
                      canvas.isHeroHurted = true;
                      // The flag is cleared on the gunman in enemyArray[3], not necessarily on
                      // this instance.
                      canvas.enemyArray[3].isBulletFire = false;
                    }
                    else
                    if(-bulletX - 50 > xDistance + 10)
                    {
                      if(canvas.enemyArray[3] != null){
                        canvas.enemyArray[3].isBulletFire = false;
                      }
                    }
                    ///////////finished bullet condition/////////////////
                    if (bulletFireTime >= 70 && canvas.spriteArray[0].action != 44)
                    {
                      bulletFireTime = 0;
                      isBulletFire = true;
                      bulletX = 0;
                    }
                    else bulletFireTime++;
                  }
                  // bullet flies to the left until it leaves the screen
                  if (isBulletFire)
                  {
                    // The bullet is a 3x2 rectangle. It moves 2 px left per frame and stops once
                    // it passes the left screen edge.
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
                  // While patrolling, an in-flight bullet is pulled back to the muzzle;
                  // isBulletFire itself stays set.
                  if (isBulletFire)
                  {
                    this.bulletX = 0; //reset bullet
                  }
                  // direction -1 walks left and the other value walks right. Steps 0, 3 and 6 move
                  // 3, 4 and 3 px. Step 9 closes a cycle.
                  if(direction == -1)
                  {
                    if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
                    switch (this.enemy2Run_frame)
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
                        if (enemy2Run_frame == 9) {
                          enemy2Run_frame = 0;
                          slowDownFrame_Two = 0; //to repeat loop
                          // The counter starts at 0, so the first turn comes after 6 walk cycles
                          // and every later turn after 5.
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
                    if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
                    switch (this.enemy2Run_frame)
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
                        if (enemy2Run_frame == 9) {
                          enemy2Run_frame = 0;
                          slowDownFrame_Two = 0; //to repeat loop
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
              // The collision box is 15x25 at the enemy's origin, refreshed every frame.
              enemyX = xPosition;
              enemyY = yPosition;
              enemyW = 15;
              enemyH = 25;
            }
            break;

          case 111:
            // Once the hero is more than 70 px away, the sumo always leaves its attack state.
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
              sideKick_frame = 1;
              fireXPos = xPosition;
              fireYPos = yPosition+17;

              // Between 40 and 99 px the sumo plays a 90-step idle cycle, held 10 steps per pose.
              // Beyond that it shows a single far pose.
              if(xDistance < 100)
              {
                if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
                switch (this.enemy2Run_frame)
                {
                  default:
                    get_Image(g, xPosition, yPosition + 0, image[10],0,6,32,47);
                    // enemy2Run_frame is a byte, so this reset at 99 keeps it below the byte limit
                    // of 127.
                    if (enemy2Run_frame >= 99) {
                      enemy2Run_frame = 1;
                      slowDownFrame_Two = 0; //to repeat loop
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
                get_Image(g, xPosition+6,yPosition-23, image[10],206,11,24,70);
              }
            }
            else
            {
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
                // ballCounter counts down from 25 to -1 and then wraps back to 25. Below 34 px, or
                // while the counter is negative, the sumo punches.
                ballCounter--;
                if (ballCounter < 0)
                {
                  ballCounter = 25;
                }

              }
              else
              {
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

          case 113:
            // This type always clears fightIsOn, even while alive.
            canvas.fightIsOn = false;

            if (collided)
            {
              showBigSumoDieAnimation12(g,xPosition,yPosition, (byte) 4, image[11]);
            }
            else
            {
              // pend_Hit_Enemy switches the big sumo to the pinned animation below. Every other
              // state uses the normal approach and punch logic.
              if (!(canvas.pend_Hit_Enemy))
              {
                if (xDistance >= 60 && !isSideKickAnim)
                {
                  if(xDistance < 130)
                  {
                    if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
                    switch (this.enemy2Run_frame)
                    {
                      default:
                        get_Image(g, xPosition + 3, yPosition + 4, image[11],0,4,62,59);
                        if (enemy2Run_frame >= 39) {
                          enemy2Run_frame = 1;
                          slowDownFrame_Two = 0; //to repeat loop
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
                    get_Image(g, xPosition + 4, yPosition, image[11], 62,0,61,63);
                  }
                }
                else
                {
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
                    // Hero actions 301, 302 and 201 always force the idle pose, whatever the
                    // distance.
                    if (xDistance >= 55 && !isSideKickAnim || canvas.spriteArray[0].action == 301 ||canvas.spriteArray[0].action == 302 ||canvas.spriteArray[0].action == 201)
                    {
                      get_Image(g,xPosition,yPosition + 4, image[11],0,4,62,59);//sumo big green
                    }
                    else
                    {
                      isSideKickAnim = true;
                      showBigSumoPunchAnimation12(g, xPosition, yPosition + 4, (byte) 6, image[11]);
                    }
                  }
                }
              }
              else
              {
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
                  // The pinned animation plays steps 1 to 20 once. Steps from 21 up use the
                  // default case, which loops by resetting to 21 when it reaches 39.
                  if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
                  switch (this.enemy2Run_frame)
                  {
                    default:
                      if (enemy2Run_frame < 25)
                      {
                        get_Image(g,xPosition + 8 -1,yPosition + 9 -12, image[11],270,94,22,13);
                      }
                      else
                      {
                        if (enemy2Run_frame < 30)
                        {
                          get_Image(g,xPosition + 8 -1,yPosition + 9 -12, image[11],292,94,22,17);

                        }
                        else
                        {
                          if (enemy2Run_frame < 35)
                          {
                            get_Image(g,xPosition + 8 -5,yPosition + 9 -12, image[11],314,94,22,18);

                          }
                          else
                          {
                            if (enemy2Run_frame < 40)
                            {
                              get_Image(g,xPosition + 8 -1,yPosition + 9 -12, image[11],307,77,22,17);

                            }
                          }
                        }
                      }
                      get_Image(g, xPosition - 1, yPosition + 3, image[11],0, 4, 62, 59);
                      if (enemy2Run_frame >= 39) {
                        enemy2Run_frame = 21;
                        slowDownFrame_Two = 0; //to repeat loop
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
          case 116:
            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            // Type 116 runs in until 35 px, then sets startFight. ballCounter serves as a
            // countdown of waiting frames before it attacks.
            if(xDistance >= 35 && !canvas.startFight)
            {
                if ((this.slowDownFrame_Two++ % 2) == 0) this.enemy2Run_frame += 1;
              switch (this.enemy2Run_frame)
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
                  if (enemy2Run_frame == 11) {
                    enemy2Run_frame = 0;
                    slowDownFrame_Two = 0;
                  }
                  break;
              }
            }
            else
            {
              canvas.startFight = true;
              // This wait and the next one can each decrement ballCounter in the same frame. When
              // the counter drops to 1 or below, the enemy snaps to 20 px right of the hero and
              // the counter is forced to 0.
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
                // The attack starts only after the wait is over, with no heroAttack and with
                // acceptKey false.
                if(ballCounter <= 0 && !canvas.heroAttack && !canvas.acceptKey)
                {
                  // If the hero has moved more than 35 px away unhurt, the fight resets and the
                  // enemy runs in again after a 20-frame wait.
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
                      // Each landed attack costs 25 heroLife. The check on action 300 and
                      // isHeroHurted keeps it to once per hurt state.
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
                  // punchFlag selects the punch sequence over the kick sequence. Each sequence is
                  // 12 or 9 frames in groups of three.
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
                        // The frame is set to 0 here, and the increment after the switch makes it
                        // 1 again. The same reset hands control back to the hero and restarts the
                        // 25-frame wait.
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
                  // While the hero attacks or keys are accepted, the enemy defends and the screen
                  // scroll direction flips to the right.
                  showEnemyDefecneAnimation(g, xPosition, yPosition);
                  canvas.rightScroll = true;
                  canvas.leftScroll = false;
                }
              }
            }
            break;

          case 114:
            // The cutter slides 2 px per frame between offsets 2 and 90 on a 117 px belt. Its
            // blade frame counts 1 to 4 going right and 4 down to 1 going left.
            g.setColor(0);
            g.fillRect(xPosition, yPosition, 117, 3);//belt
            if ((this.slowDownFrame_Two++ % 2) == 0)
            {
              if (this.isLeftToRight)
              {
                this.enemy2Run_frame += 1;
              }
              else
              {
                this.enemy2Run_frame -= 1;
              }
            }
            // cutter slides back and forth along the belt
            if (this.isLeftToRight)
            {
              this.fireXPos += 2;
              if (this.enemy2Run_frame > 4) {
                this.enemy2Run_frame = 1;
              }
              if (this.fireXPos >= 90) {
                this.isLeftToRight = false;
              }
            }
            else
            {
              this.fireXPos -= 2;
              if (this.enemy2Run_frame < 1) {
                this.enemy2Run_frame = 4;
              }
              if (this.fireXPos <= 2) {
                this.isLeftToRight = true;
              }
            }

            switch (this.enemy2Run_frame)
            {
              // Blade frame 4 has no case and uses the default image.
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

            // The collision box is 24x12, placed at the blade rather than at the belt origin.
            enemyX = xPosition + fireXPos;
            enemyY = yPosition - 12;
            enemyW = 24;
            enemyH = 12;
            try
            {
              // A hit is counted only when isCutterHit is clear and the hero is not jumping. That
              // also means the isJump branch below never runs here.
              if(!canvas.isCutterHit && !canvas.isJump && enemyCollission())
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
                // At zero life, heroLife is held at 0 and the cutter is put back at the belt's
                // left end. Otherwise 25 life is lost and 25 points are taken if at least 25
                // remain.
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
                // isCutterHit blocks further damage from the cutter until it is cleared elsewhere.
                canvas.isCutterHit = true;
                get_Image(g, xPosition + fireXPos - 8, yPosition - 12 - 8, image[4], 0,18,26,25);
              }
            }catch(Exception e){System.out.println("Exception in callin cutterCollision==>"+e);}
            g.setColor(0);

            break;
          case 118:

            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            if(collided)
            {
              Thread.sleep(40);

              // The death animation runs on enemyDieFrame. Frames past 21 enter default, which
              // sets destroyEnemy[17] and the fight flags and then falls through to draw the last
              // pose.
              switch (enemyDieFrame)
              {
                default:
                  canvas.destroyEnemy[17] = true;
                  canvas.acceptKey = true;
                  canvas.startFight = false;
                  canvas.punchFlag = false;
                  canvas.heroAttack = false;
                  canvas.fightIsOn = false;
                // The default case above falls into this one on purpose. The final pose keeps
                // being drawn after the enemy is destroyed.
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
              if (xDistance >= 35 && !canvas.startFight)
              {
                // This run has no slowdown, so the step advances every call. Steps 3, 6 and 9 move
                // 8 px, which is 24 px per 11 calls.
                enemy2Run_frame += 1;
                switch (this.enemy2Run_frame)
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
                    // Halfway through the run cycle the scroll direction is set to the right.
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
                    if (enemy2Run_frame == 11)
                    {
                      enemy2Run_frame = 0;
                    }
                    break;
                }
              }
              else
              {
                canvas.startFight = true;
                // If the hero attacks during the wait, the wait is skipped and the enemy snaps to
                // 24 px right of the hero.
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
                  if(!canvas.isHeroHurted)
                  {
                    // Outside the hurt state the animation is driven by the hero's frame, so the
                    // two sprites stay in step.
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
                    case 49:
                      // Frame 49 marks the point where isCutterHit is set and the button is shown
                      // again.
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
                    case 63:
                      // At frame 63 collided is set, which hands over to the death animation on
                      // the next draw.
                      collided = true;//for further process
                    case 61:
                    case 62:
                      get_Image(g ,xPosition + 2 -3, yPosition + 12 -2, image[4], 12,48,18,14);
                      get_Image(g,xPosition+2, yPosition + 12, image[15], 198,79,23,25);
                      break;
                    default:
                      break;
                  }
                }
              }
            }
            break;

          case 117:
            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            if(collided)
            {
              Thread.sleep(40);
                // Type 117's death animation follows the hero's frame rather than its own counter.
                // Past frame 36 the default case sets destroyEnemy[16] and falls into the final
                // pose.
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
                enemy2Run_frame += 1;
                switch (this.enemy2Run_frame)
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
                    if (enemy2Run_frame == 11)
                    {
                      enemy2Run_frame = 0;
                    }
                    break;
                }
              }
              else
              {
                canvas.startFight = true;
                if (ballCounter > 0 && canvas.heroAttack)
                {
                  xPosition = canvas.spriteArray[0].xPosition + 20;
                  ballCounter = 0;
                }
                // When the wait ends, or the hero comes closer than 25 px, the hero's action is
                // set to 402 and the enemy snaps to 20 px right of it.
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
                  if(xDistance < 25 && ballCounter > 0 && !canvas.heroAttack)
                  {
                    ballCounter = 0;
                    xPosition = canvas.spriteArray[0].xPosition + 20;
                    canvas.spriteArray[0].action = 402;
                  }
                  else
                  {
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
                      case 21: canvas.playSound(8);
                        get_Image(g,xPosition - 24, yPosition + 1, image[14], 31,63,48,48);
                        // A blow lands only on the last frame of each strike, frames 21 and 39. If
                        // the hero is not attacking it loses 10 life; if it is, the blow counts
                        // toward fireCounter instead.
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
                    // enemyLife falls from 50 to 0 over 15 successful hero attacks, with integer
                    // division. For example, fireCounter 3 gives 50 - 150/15 = 40, and 7 gives 50
                    // - 350/15 = 27.
                    enemyLife = (50 - ((fireCounter * 50)/15));
                    // Once heroLife is 15 or less, the hero is knocked down with a further 20 life
                    // lost.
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
                      // From 10 blocked blows on, isCutterHit and the button are enabled. At 15
                      // blows, or when punchFlag is set, the enemy is defeated: the hero takes
                      // action 403 and collided is set.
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

          case 119:
            if(!(canvas.fightIsOn))
            {
             if(xPosition + width < GameCanvas.canvasWidth)
             {
                canvas.fightIsOn = true;
             }
            }

            if(collided)
            {
              Thread.sleep(50);
                // enemyDieFrame drives this death animation. Past frame 23 the default case sets
                // destroyEnemy[18] and falls into the final pose.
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
              if (xDistance >= 35 && !canvas.startFight)
              {
                this.enemy2Run_frame += 1;
                switch (this.enemy2Run_frame)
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
                    if (enemy2Run_frame == 11)
                    {
                      enemy2Run_frame = 0;
                    }
                    break;
                }
              }
              else
              {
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
                  if(!canvas.isHeroHurted)
                  {
                    enemyPunchFrame = canvas.spriteArray[0].frame;
                  }
                  // The fight resets if the hero steps more than 40 px away or returns to action
                  // 0.
                  if(xDistance > 40 || canvas.spriteArray[0].action == 0)
                  {
                    canvas.startFight = false;
                    canvas.heroAttack = false;
                    ballCounter = 20;
                  }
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
                    case 43 :
                      // Frame 43 marks the point where isCutterHit is set and the button is shown.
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
                    case 57 :
                      // At frame 57 collided is set, which starts the death animation on the next
                      // draw.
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
      // Any exception from drawing or sleeping ends this frame's drawing and is reported through
      // debugPrint. The method then returns false.
      canvas.debugPrint("Exception : Error in Enemy draw()::" + e.toString(), true);
      retVal = false;
    }

    update();
    return retVal;
  }//draw()
}
