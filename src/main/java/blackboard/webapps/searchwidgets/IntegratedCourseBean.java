/*
 * Carries one row of the course-to-integration join built in CourseSearchHelper: the course id,
 * the LMS integration id and that integration's short name, stored here as the institution name.
 * The helper keys these beans by course id and copies the name onto each matching CourseBean.
 */
package blackboard.webapps.searchwidgets;

import blackboard.persist.Id;

/**
 * Container bean for easy access of integration for each course, 
 *
 */
public class IntegratedCourseBean
{		
	private Id _courseId;
	private Id _integrationId;
	private String _institutionName;
	
	public IntegratedCourseBean(Id courseId, Id integrationId, String institutionName)
	{
		_courseId = courseId;
		_integrationId = integrationId;
		_institutionName = institutionName;
	}
	public Id getCourseId() 
	{
        return _courseId;
    }
	public void setCourseId(Id courseId) 
	{
        _courseId = courseId;
	}
	public String getInstitutionName() 
	{
        return _institutionName;
    }
	public void setInstitutionName(String institutionName) 
	{
        _institutionName = institutionName;
	}
	public Id getIntegrationId() 
	{
        return _integrationId;
    }
	public void setIntegrationId(Id integrationId) 
	{
        _integrationId = integrationId;
	}
}
