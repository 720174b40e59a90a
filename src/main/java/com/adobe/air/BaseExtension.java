/*
 * The host calls initialize before createContext, as AirHostExample does; neither hook here has
 * state to set up.
 */
package com.adobe.air;

import com.adobe.fre.FREExtension;

/**
 * Extension base: nothing to set up or tear down; subclasses supply createContext.
 */
public abstract class BaseExtension implements FREExtension
{
	@Override
	public void initialize()
	{
	}

	@Override
	public void dispose()
	{
	}
}
