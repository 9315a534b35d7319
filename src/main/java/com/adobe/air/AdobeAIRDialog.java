/*
 * Builds the quit prompt on the context's activity: yes sends a GameStatus status event with level
 * ondestroy back to the ActionScript side, more hands off to the Chartboost more-apps flow, and no
 * just closes the dialog.
 */
package com.adobe.air;

import android.app.AlertDialog;
import android.content.DialogInterface;

import so.cuo.platform.admob.AdmobContext;

public class AdobeAIRDialog{
	protected AdmobContext _ctx;
	public AdobeAIRDialog(AdmobContext ctx){
		_ctx=ctx;
	}
	public void ExitDialog(){
		new AlertDialog.Builder(_ctx.getActivity())
		.setMessage("Quit this game?")
		.setPositiveButton("yes",
		    new DialogInterface.OnClickListener()  
		    {  
		        @Override  
		        public void onClick(DialogInterface dialog, int which) {
		        	_ctx.dispatchStatusEventAsync("GameStatus","ondestroy");
		        }  
		    }) 
		.setNeutralButton("more", new DialogInterface.OnClickListener() {
	        @Override  
	        public void onClick(DialogInterface dialog, int which) {  
	        	_ctx._chartboost.CB_ShowMore();
	        }  
		})  
		.setNegativeButton("no", null).show();
		
	}
}
