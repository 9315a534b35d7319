/*
 * Native function behind Exitads that runs the Chartboost back-button flow on the shared context
 * and returns null.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class AdobeAIRExit implements FREFunction{ 
     public FREObject call(FREContext  context,FREObject[] args) { 
    	 AdmobContext ctx = (AdmobContext)context;
    	 ctx._chartboost.onBackPressed();
        return null;
    }
}
