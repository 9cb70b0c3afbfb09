import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas
implements Runnable {

    /**
     * These Arrays contains the Enemy and sprite traits which will fill up
     */
    Sprite spriteArray[];
    public Enemy enemyArray[];

    private static Image gameOver = null;
    private static Image youWin = null;
    boolean acceptKey = true;
    boolean startFight = false;
    boolean heroAttack = false;
    boolean fightIsOn = false;
    byte langNo = 1;
    public static byte page = 0;
    public boolean leftCollisionFlag, stepUpFlagLeft, fallCollisionFlag, isOnBox, checkHeroCollision;
    int minDistEnemy;
    public int movDir;
    private static boolean continueMenu = false;
    public boolean heroDieAnim;
    public boolean shiftLevelWin;
    public static byte gameLevel = 1;
    public static byte selRectPos = 1;//selection rectangle position on map
    int heroSel;
    boolean isFirstActInstShown;
    boolean isFirstShiftInstShown;
    boolean isCutterHit;
    boolean pend_Kick_Hit;
    public boolean heroBoomrangLtoR;
    boolean isTutorialAction, isTutorialShift;
    boolean isTutorialActionCompleted, isTutorialShiftCompleted;
    public boolean isSpearTaken;
    int iPoints;
    int inGameInstruction;
    boolean isFlipedInInstr;
    private byte levelUpFrame;
    private boolean LevelUpAnimComplete;
    private byte ETFAnimFrame;
    //current page of the story text
    private byte storyPage;
    boolean isHeroHurted;
    boolean isJump;
    boolean punchFlag;
    boolean isHighJump;
    boolean isLongJump;


    /**
     * Maps a key code to hero actions, story paging and level transitions
     * depending on the current page.
     */
    public boolean gameKey(int keyCode) {

        boolean retVal = false;
        try {

            switch (keyCode) {

                case -203:
                    switch (page) {
                        case 4:
                            stopSound(1);
                            unloadImages();
                            loadMenuImages();
                            page = 8;
                            playSound(0);
                            continueMenu = true;
                            selRectPos = 0;
                            break;
                        case 10:
                            page = 20;
                            break;
                        case 11:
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
                                        page = 30;
                                        break;
                                    default:
                                        unloadImages();
                                        loadMenuImages();
                                        page = 2;
                                        playSound(0);
                                        continueMenu = false;
                                        selRectPos = 1;
                                        break;
                                }
                            }
                            break;
                        case 12:
                            if (LevelUpAnimComplete) {
                                youWin = null;
                                gameOver = null;
                                System.gc();
                                levelUpFrame=1;
                                LevelUpAnimComplete = false;
                                stopSound(4);
                                unloadImages();
                                loadMenuImages();
                                page = 2;
                                playSound(0);
                                continueMenu = false;
                                selRectPos = 1;
                            }
                            break;
                        case 14:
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
                                page = 2;
                                playSound(0);
                                continueMenu = false;
                                selRectPos = 1;
                            }
                            break;
                        case 17:
                            stopSound(1);
                            resetForTryAgain();
                            changeStateToGameOver();
                            break;
                        case 20:
                            isTutorialAction = false;
                            stopSound(0);
                            setNewGameValues();
                            break;
                        case 21:
                            isTutorialShift=false;
                            isTutorialShiftCompleted=true;
                            System.gc();
                            ETFAnimFrame=1;
                            loadShiftLevel();
                            break;
                        case 22:
                            isFirstActInstShown = true;
                            inGameInstruction = 8;
                            isFlipedInInstr = false;
                            isTutorialAction = false;
                            isTutorialActionCompleted = true;
                            saveAutomatically();
                            page = 11;
                            stopSound(0);
                            break;

                        case 23:
                            // Confirming this tutorial prompt jumps straight to level 5 and page
                            // 13, and marks the shift tutorial as done.
                            gameLevel=5;
                            isFirstShiftInstShown=true;
                            page=13;
                            isTutorialShift=false;
                            isTutorialShiftCompleted=true;
                            System.gc();
                            ETFAnimFrame=1;
                            break;
                        default:
                            break;
                    }
                    break;

                case -202:
                    switch (page) {
                        case 17:
                            resetForTryAgain();
                            repositionHero();
                            break;
                        case 20:
                            isTutorialAction = true;
                            stopSound(0);
                            setNewGameValues();
                            break;
                        case 21:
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

                case -5:
                case KEY_NUM5:
                    //attack on the nearest enemy
                    switch (page) {
                        case 4:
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

                case -4:
                case KEY_NUM6:
                    //Walk Right
                    switch (page) {
                        case 10:
                        case 11:
                        case 20:
                        case 21:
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

                case -3:
                case KEY_NUM4:
                    //Walk Left
                    switch (page) {
                        case 10:
                        case 11:
                        case 20:
                        case 21:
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

                case -2:
                case KEY_NUM8:
                    switch (page) {
                        case 4:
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

                        case 10:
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

                case -1:
                case KEY_NUM2:
                    //highJump
                    switch (page) {
                        case 4:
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
                        case 10:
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
                        case 4:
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
                        case 4:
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

}
