/*
 * Supplies the list's filter: one RecordOperationDto made with each controller instance and
 * returned by the Lombok getter, so setting its fields changes the filter held.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;

import jakarta.enterprise.context.Dependent;

import lombok.Getter;

@Dependent
public class RecordOperationFilterController extends ListController.FilterController<RecordOperationDto> {
	
	@Getter RecordOperationDto filter = new RecordOperationDto();
}
