/*
 * Pairs a User from the search with the institution name to display and whether an LMS integration
 * owns that user. UserSearchHelper uses the three-argument constructor, passing the integration's
 * short name for owned users and the local institution name otherwise.
 */
package blackboard.webapps.searchwidgets;

import blackboard.data.user.User;

/**
 * Wrapper Bean for the User Search Component
 */

public class UserBean
{		
	private User _user;
	private String _institutionName;
	private boolean _userIntegrated = false;
	
	public UserBean(User user, String institutionName, boolean userIntegrated)
	{
		this._user = user;
		_institutionName = institutionName;
		_userIntegrated = userIntegrated;
	}
	
	/**
	 * Leaves the institution name null and the integrated flag false.
	 */
	public UserBean(User user)
	{
		this._user = user;
	}

	public User getUser() 
	{
        return _user;
	}
	
	public void setUser(User user) 
	{
        _user = user;
	}
	
	public String getInstitutionName() 
	{
        return _institutionName;
    }
	
	public void setInstitutionName(String institutionName) 
	{
        _institutionName = institutionName;
	}
	
	public boolean getUserIntegrated() 
	{
        return _userIntegrated;
	}
	
	public void setUserIntegrated(boolean userIntegrated)
	{
		_userIntegrated = userIntegrated;
	}
	
}
