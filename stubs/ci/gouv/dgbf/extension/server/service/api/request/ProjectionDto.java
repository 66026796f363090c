// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class ProjectionDto {
	
	@Getter List<String> names = new ArrayList<>();
	
	public void addNames(String... names) {
		this.names.addAll(List.of(names));
	}
	
	public void addNamesIfStringBlank(String string, String... names) {
		if (string == null || string.isBlank())
			addNames(names);
	}
}
