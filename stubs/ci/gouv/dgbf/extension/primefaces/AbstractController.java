// Stand-in for the maker's extension library; sign-in stand-in: the user is user.name.
package ci.gouv.dgbf.extension.primefaces;

import jakarta.annotation.PostConstruct;

import java.io.Serializable;

public abstract class AbstractController implements Serializable {
	
	protected String name;
	protected String userIdentifier;
	
	// An overridden callback would not be called.
	@PostConstruct
	void callPostConstruct() {
		postConstruct();
	}
	
	protected void postConstruct() {
		userIdentifier = System.getProperty("user.name");
	}
}
