/*
 * Helpers around external storage: a stream copier, a creator for an empty file in a MyDirectory
 * folder, and a lister for a per-package folder under Android/data. The constructor's Context is
 * used only for the toast shown when storage is not mounted.
 */
package mark.taylor.babygirlphotofashion;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class marktaylorhelputility {
	
	Context c;
	
	public marktaylorhelputility(Context c)
	{
		this.c = c;
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1. Any exception ends the copy silently, and
	 * closing both streams is left to the caller.
	 */
	public static void CopyStream ( InputStream is, OutputStream os )
    {
        try
        {
            int count;
            byte[] bytes = new byte[1024];
            for ( ;; )
            {
                count = is.read ( bytes, 0, bytes.length );
                if ( count == -1 )
                        break;
                os.write ( bytes, 0, count );
            }
        } catch ( Exception ex )
        {
        }
    }

void createNewFileinSdcard(String file)
{
	if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
	{
		Toast.makeText(c, "Media Not Mounted", Toast.LENGTH_LONG).show();
	}
	else
	{
		File Newfile = new File(Environment.getExternalStorageDirectory() + File.separator + "MyDirectory",file );
		try 
		{
			// Parent folders are made first so createNewFile has a directory to write into. An
			// already existing file is left untouched.
			Newfile.getParentFile().mkdirs();
			Newfile.createNewFile();            
        } catch (IOException e) 
        {
            e.printStackTrace();
        }
	}

}


String[] files;

String[] getAllnames(String package_name)
{
	// Creates the folder if missing, then returns its entry names and keeps them in files.
	// File.list returns null when the path is not a readable directory.
	File file1 = new File(Environment.getExternalStorageDirectory() + File.separator+"Android"+File.separator+"data"+File.separator+package_name);
  if(!file1.exists()) file1.mkdirs();     
  files = file1.list();  
  return files;
}

}
