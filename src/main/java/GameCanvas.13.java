import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

//HANDLE CANVAS 
public class GameCanvas extends Canvas implements Runnable 
{ 
	private Shift midlet = null;
	
	Sprite spriteArray[] ;
	public Enemy enemyArray[]; 
	protected Spike spike = null;
	protected Vector vectorSpike = null;
	
	private static Image gameOver = null;
	private static Image youWin = null;	
	 
	private static RecordStore recordStore=null;	
	
	boolean rightScroll = false,                                              
	leftScroll = false;

	boolean fightIsOn  = false;
	
	int scrollViewX=0,
	levelScrollLength;	  
	public static byte page = 0;    
	public static int canvasWidth = 0,canvasHeight = 0;
	
	public int viewX;     //variable FOR COORDINATE OF BACKGROUND STARTING POINT FROM LEFT EDGE 
	
	public boolean leftCollisionFlag,rightCollisionFlag,stepUpFlagLeft,
	fallCollisionFlag;  // Flag Variable for COLLISION WITH BASE TILE

	public int movDir;
	public boolean keyRepeate;
	public int isRepeat;

	private static boolean continueMenu=false;

	public boolean isInShift;
	public boolean heroDieAnim;
	public boolean shiftLevelWin;
	public boolean showShiftAnim;

	public static byte gameLevel = 1;                       // VARIABLE TO MAINTAIN THE CURRENT LEVEL SELECTED

	public static byte selRectPos = 1;    // VARIABLE TO MANTAIN PRESENT POINTER POSITION  	
	MySound mysound;
	
	int bgX,frontBgScroll;
	int heroSel;
	
	//Force changes for tutorials
	boolean isTutorialActionCompleted,isTutorialShiftCompleted;
	int i_ispowerEnabled,i_isForce,i_isAgility;
	int enemyDeathCount;
	int inGameInstruction;
	boolean isFlipedInInstr;
	boolean isHideNotify;

	protected Random random;

	private byte levelUpFrame;
	private boolean LevelUpAnimComplete;
	int blackStart;
	int whiteStart;
	
	private byte storyPage;
	int heroLife;
		
	boolean isHeroHurted;

	boolean isJump;
	boolean isSaveGame;
	
	int startLine, endLine1;
	int lineIncrement;
	int flagCounter;
	private boolean flagCursorDown;
	
	private boolean flagCursorUp;
	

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

			case -203:
				switch(page){
				case 4:
					stopSound(1);
					unloadImages();
					loadMenuImages();
					page = 8;
					playSound(0);
					continueMenu=true;
					selRectPos=0;
					break;

				case 10:
					stopSound(0);
					setNewGameValues();
					break;

				case 11:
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
							page = 30;  
						else
						{
							unloadImages();
							loadMenuImages();
							page = 2;  
							playSound(0);
							continueMenu=false;  
							selRectPos=1;	
						}
					}
					break;

				case 12:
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
						page = 2;  
						playSound(0);
						continueMenu=false;  
						selRectPos=1;		
					}
					break;

				case 14:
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
						page = 2;  
						playSound(0);
						continueMenu=false;  
						selRectPos=1;			
					}
					break;		
				case 17:
					inGameInstruction=8;
					isFlipedInInstr=false;
					resetForTryAgain();
					changeStateToGameOver();
					break;				
				}           	
				break;

			case -202:
			    switch(page){
			    case 11:
					// isSaveGame lets this page save only once. The saved level is the next one,
					// gameLevel + 1.
					if(isSaveGame)
					{
						saveGame(gameLevel+1,heroLife,enemyDeathCount,i_ispowerEnabled,i_isAgility,i_isForce);
						isSaveGame=false;
					}
					break;
			    case 17:
			    	inGameInstruction=8;
			    	isFlipedInInstr=false;
			    	resetForTryAgain();
			    	repositionShiftHero();
			    	break;
			    }
				
			break;
			case Canvas.KEY_NUM5:
			case -5:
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
			case -4:
				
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
			case -3:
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
			case -2:
				switch(page){
				default:
					break;		
				}
				break;

			case Canvas.KEY_NUM2:
			case -1:
				
					// On page 10 the up key scrolls text by lineIncrement while startLine is above
					// 0. The break here leaves only this inner switch, so the hero handling below
					// still runs.
					switch(page){
					case 10:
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
			case 4:
				
				if(!isHideNotify && !fightIsOn){
				switch(keyCode)
				 {
				 case Canvas.KEY_NUM6:
				 case -4:	
				     if(!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin && spriteArray[heroSel]!=null && spriteArray[heroSel] != null && spriteArray[heroSel].action != 2 && movDir == 1)
				     {
				    	 setMoveRepValues(1);
				    	}

				    break;

				case Canvas.KEY_NUM4:
				case -3:
				     if(!isHeroHurted && !isJump && !heroDieAnim && !shiftLevelWin &&  spriteArray[heroSel] != null && spriteArray[heroSel].action != 2  && movDir == -1)
				     {
				    	 setMoveRepValues(-1);
					}
				     break;
				 case -2:
				 case 56:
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
			case 4:
			case 19:
				if(spriteArray[heroSel] != null)
				{
					switch(keyCode)
					{
					case -4:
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

					case -3:
					case Canvas.KEY_NUM4:
							switch(spriteArray[heroSel].action)
							{

							case 4:
									  spriteArray[heroSel].action = 1;

								break;

							}
							
						break;

					case -2:
					case 56:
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
						for(int i = 0; i<19;i++)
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
						for(int i = 0; i<19;i++)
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

	  // selRectPos picks the menu item: 0 new game, 1 tutorial, 2 load, 3 to 5 the pages 5 to 7.
	  // Any other value exits the MIDlet.
	  switch(selRectPos)
	  {

	  case 0: //new game	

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
	   page = 4;
	   unloadMenu();
	   loadLevelImages();
	   break;

	  case 1: //tutorial
		  isTutorialActionCompleted=false;
		  isTutorialShiftCompleted=false;
		 
		  page = 10;
		  storyPage = 0;
		  mainMenuValueReset();
		  break;
	  case 2:
			  mainMenuValueReset();
			  loadGame();
		  break;
	  case 3:
		  page = 5;
		  mainMenuValueReset();
		  break;

	  case 4:
		  page = 6;
		  mainMenuValueReset();
		  break;	

	  case 5: 
		  page = 7;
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
		String hsRecord = new String(byteArray);
		return hsRecord;
	}

	public void saveGame(int gameLevel,int herolife,int enemyDeathCount,int i_ispowerEnable,int i_isAgility,int i_isForce) {
		try{
			openRS();
			// Saved fields are separated by '*' in this order: level, life, enemy deaths, power,
			// agility, force.
			String saveString = gameLevel+"*"+heroLife+"*"+enemyDeathCount+"*"+i_ispowerEnable+"*"+i_isAgility+"*"+i_isForce;

			byte[] byteArray = new byte[20];
			byteArray = saveString.getBytes();

			try{
			// This overwrites record 1 in place and relies on openRS having created it.
			recordStore.setRecord(1,byteArray,0,byteArray.length);
			}catch(Exception e){
				System.out.println("Error in Save Game1111 "+e.toString());
			}

		}catch(Exception e){
			System.out.println("Error in Save Game "+e.toString());
		}		
	}
}
