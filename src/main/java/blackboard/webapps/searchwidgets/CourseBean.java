/*
 * Holds one Course together with the institution name and LMS-integration flag shown beside it in
 * search results. CourseSearchHelper builds each bean with the one-argument constructor, then
 * fills in the name and sets the flag for courses that have a matching integration row.
 */
package blackboard.webapps.searchwidgets;

import blackboard.data.course.Course;

/**
 * Wrapper Bean for the Course Search Component
 */

public class CourseBean
{		
	private Course _course;
	private String _institutionName;
	private boolean _isLmsIntegratedCourse = false;
	
	public CourseBean(Course course, boolean isLmsIntegratedCourse)
	{
		this._course=course;
		this._isLmsIntegratedCourse=isLmsIntegratedCourse;
	}
	
	/**
	 * Leaves the flag false and the institution name null until the setters run.
	 */
	public CourseBean(Course course)
	{
		this._course=course;
	}
	
	public Course getCourse() 
	{
        return _course;
	}
	
	public void setCourse(Course course) 
	{
        _course = course;
	}
	
	public String getInstitutionName() 
	{
        return _institutionName;
	}
	
	public void setInstitutionName(String institutionName) 
	{
        _institutionName = institutionName;
	}
	
	public boolean isLmsIntegratedCourse() 
	{
        return _isLmsIntegratedCourse;
	}
	
	public void setLmsIntegratedCourse(boolean isLmsIntegratedCourse)
	{
		_isLmsIntegratedCourse=isLmsIntegratedCourse;
	}
	
}
