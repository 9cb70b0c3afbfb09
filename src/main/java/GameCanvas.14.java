import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class GameCanvas extends Canvas implements Runnable {
	private static Image gameOver = null,youWin=null;
	private static RecordStore recordStore;
	public static byte page = 0;
	public static int canvasWidth = 0, canvasHeight = 0;
	public static byte gameLevel = 1;
	int offX;
	private byte levelUpFrame, levelUpFrameCounter;
	private boolean LevelUpAnimComplete;
	String[] Arr1 = null;
	int heroLife;
	boolean isSaveGame;
	private int imgHeight;
	private char[] chars;
    private byte[] charsWidth;
    private int[] offXarr;
	public Image charImage; 
	
	public void loadGame() {
		int loadlife=0,loadDeathCount=0;
		try {
			openRS();
			String temp = getHSRecord(1);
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
			rsIndex = temp.indexOf('*');
			prevRsIndex = rsIndex;
			String curLevel = temp.substring(0, prevRsIndex);
			int loadLevel = Integer.parseInt(curLevel);
			// Level 20 is stored with no further fields and only switches page, so lives and death
			// count are parsed just for other levels.
			if (loadLevel != 20) {

				prevRsIndex = rsIndex + 1;
				rsIndex = temp.indexOf('*', prevRsIndex);
				// This start index reduces to prevRsIndex, so the whole field between the two
				// separators is taken and lives may have several digits.
				String lives = temp.substring(rsIndex
						- (rsIndex - prevRsIndex), rsIndex);
				prevRsIndex = rsIndex + 1;
				rsIndex = temp.indexOf('*', prevRsIndex);
				// Only the one character before the separator is read, so a death count of 10 or
				// more loads as its last digit only.
				String tempdeathCount = temp.substring(rsIndex-1,rsIndex);
				// the remaining fields are read but not used
				prevRsIndex = rsIndex + 1;
				rsIndex = temp.indexOf('*', prevRsIndex);
				temp.substring(rsIndex-1,rsIndex);
				prevRsIndex = rsIndex + 1;
				rsIndex = temp.indexOf('*', prevRsIndex);
				temp.substring(rsIndex-1,rsIndex);
				temp.substring(rsIndex+1);
				loadLevel = Integer.parseInt(curLevel);
				loadlife = Integer.parseInt(lives);
				loadDeathCount = Integer.parseInt(tempdeathCount);
			}

			switch (loadLevel) {

			case 20:
				page = 15;
				break;
			default:
				stopSound(0);
				gameLevel = (byte) loadLevel;
				heroLife = loadlife;
				enemyDeathCount = loadDeathCount;
				unloadMenu();
				page = 30;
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
	    	// Starts true so that a first line with no space is still cut at prevSpaceI 0, an
	    	// empty line, rather than hyphenated.
	    	boolean spaceFlag = true;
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

	int startLine, endLine1, lineIncrement, lineNo, flagCounter;
	static int actualLines;
	int offUpHeight,offDownHeight;
	private boolean flagCursorDown, flagCursorUp;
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
		page = 13;

	}

	public void loadShiftLevel() {
		resetForTryAgain();
		resetLevelForShift();
		page = 4;
	}

	int enemyDeathCount;
	public void shiftLevelComplete() {
		this.unloadImages();
		resetAllVariables();
		System.gc();
		// Levels below 9 autosave and continue; higher levels go to a different page.
		if (gameLevel < 9) {
			isSaveGame = true;
			this.saveAutomatically();
			page = 11;
		} else
			page = 14;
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
				textBreak(Arr1[24], g, 0, 0, canvasHeight / 2);
				break;
			default:
				textBreak(Arr1[25] + " " + gameLevel, g, 0, 0, canvasHeight / 2
								- charImage.getHeight());
				break;
			}
			LevelUpAnimComplete = true;
		} catch (Exception e) {
			System.out.println("err inshowLevelUpAnim " + e);
		}
	}

	private void GameOverAnim(Graphics g) {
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

	private void showGameOverAnim(Graphics g) {// win animation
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
}
