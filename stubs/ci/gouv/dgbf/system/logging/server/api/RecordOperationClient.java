// Stand-in for the logging server: keeps the record operations in memory.
package ci.gouv.dgbf.system.logging.server.api;

import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

@ApplicationScoped
public class RecordOperationClient implements ListController.Client<RecordOperationDto> {
	
	static final Map<String, String> FIELDS = Map.of("identifiant","identifier","processusChaine","processIdentifier","sourceChaine","sourceIdentifier"
			,"enregistrementChaine","recordIdentifier","operationChaine","operationIdentifier","arguments","arguments","formatArguments","argumentsFormat"
			,"resultat","result","formatResultat","resultFormat","auditChaine","auditWho");
	
	List<RecordOperationDto> recordOperations = new ArrayList<>();
	
	public String create(RecordOperationService.RecordOperationCreateRequestDto request) {
		request.setIdentifier(String.valueOf(recordOperations.size() + 1));
		recordOperations.add(request);
		return request.getIdentifier();
	}
	
	public List<RecordOperationDto> get(ProjectionDto projection, RecordOperationDto filter) {
		return recordOperations.stream().filter(record -> matches(filter.getProcessIdentifier(), record.getProcessIdentifier())
				&& matches(filter.getSourceIdentifier(), record.getSourceIdentifier()) && matches(filter.getRecordIdentifier(), record.getRecordIdentifier()))
				.map(record -> copy(record, projection.getNames(), new RecordOperationDto())).toList();
	}
	
	static Boolean matches(String filter, String value) {
		return filter == null || filter.isBlank() || filter.equals(value);
	}
	
	// A name with no field is passed over.
	@SneakyThrows
	static <T extends RecordOperationDto> T copy(RecordOperationDto recordOperation, Collection<String> names, T copy) {
		for (String name : names)
			if (FIELDS.containsKey(name)) {
				Field field = RecordOperationDto.class.getDeclaredField(FIELDS.get(name));
				field.set(copy, field.get(recordOperation));
			}
		return copy;
	}
}
