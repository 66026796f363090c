/*
 * Builds the record-operation list screen by configuring an injected ListController with the DTO
 * class, client, notification channel, filter and read projection, then giving it a create
 * function that maps the edited DTO to a create request stamped with the current user. Eight text
 * inputs each push their value into whichever entity the create or update controller holds, and
 * the two format inputs are converted to StringFormat by name. The projection is built once from
 * the filter's state when initialize runs. The update button, delete button and row action column
 * are hidden.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.enumeration.StringFormat;
import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationClient;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationRequestMapper;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lombok.Getter;

@Dependent
public class RecordOperationController extends AbstractController {
	
	/**
	 * Serves both the list (as the ListController's client) and the create call made in the create
	 * function.
	 */
	@Inject RecordOperationClient client;
	@Getter @Inject ListController listController;
	@Inject RecordOperationRequestMapper requestMapper;
	@Getter @Inject InputTextController processInputTextController;
	@Getter @Inject InputTextController recordInputTextController;
	@Getter @Inject InputTextController sourceInputTextController;
	@Getter @Inject InputTextController operationInputTextController;
	@Getter @Inject InputTextController argumentsInputTextController;
	@Getter @Inject InputTextController argumentsFormatInputTextController;
	@Getter @Inject InputTextController resultInputTextController;
	@Getter @Inject InputTextController resultFormatInputTextController;
	@Getter @Inject RecordOperationFilterController filterController;

	@Override
	protected void postConstruct() {
		super.postConstruct();
		name = "opération d'enregistrement";
	}
	
	public void initialize() {
		// These settings are applied before listController.initialize() is called further down.
		listController.setEntityClass(RecordOperationDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("operations-enregistrements");
		listController.setFilterController(filterController);
		
		ProjectionDto projection = new ProjectionDto();
		// Whether these three columns are projected depends on the filter identifiers read at this
		// moment; changing the filter later does not rebuild this projection.
		projection.addNamesIfStringBlank(filterController.getFilter().getProcessIdentifier() , "processusChaine");
		projection.addNamesIfStringBlank(filterController.getFilter().getSourceIdentifier() , "sourceChaine");
		projection.addNamesIfStringBlank(filterController.getFilter().getRecordIdentifier() , "enregistrementChaine");
		// These eight names are added unconditionally, whatever the filter holds.
		projection.addNames("identifiant","operationChaine","arguments"
				,"formatArguments","resultat","formatResultat","message","auditChaine");		
		listController.getReadController().setProjection(projection);
		
		listController.getDataTable().getFilterButton().setRendered(Boolean.TRUE);
		
		listController.initialize();
		
		// Registered after listController.initialize(). The cast assumes the create controller
		// always passes a RecordOperationDto. The current userIdentifier is written into the
		// mapped request as the audit author before the client call, and the client's result is
		// returned to the create controller.
		listController.getCreateController().setFunction(entity -> {
			RecordOperationService.RecordOperationCreateRequestDto request = requestMapper.mapCreate((RecordOperationDto) entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		});	
		
		// Each input gets a display label and a consumer that copies its value into the entity
		// being edited.
		processInputTextController.setOutputLableValue("Processus");
		processInputTextController.getInputText().addValueConsumer(processConsumer());
		
		recordInputTextController.setOutputLableValue("Enregistrement");
		recordInputTextController.getInputText().addValueConsumer(recordConsumer());
		
		operationInputTextController.setOutputLableValue("Opération");
		operationInputTextController.getInputText().addValueConsumer(operationConsumer());
		
		sourceInputTextController.setOutputLableValue("Source");
		sourceInputTextController.getInputText().addValueConsumer(sourceConsumer());
		
		argumentsInputTextController.setOutputLableValue("Arguments");
		argumentsInputTextController.getInputText().addValueConsumer(argumentsConsumer());
		
		resultInputTextController.setOutputLableValue("Résultat");
		resultInputTextController.getInputText().addValueConsumer(resultConsumer());
		
		resultFormatInputTextController.setOutputLableValue("Format de résultat");
		resultFormatInputTextController.getInputText().addValueConsumer(resultFormatConsumer());
		
		argumentsFormatInputTextController.setOutputLableValue("Format d'arguments");
		argumentsFormatInputTextController.getInputText().addValueConsumer(argumentsFormatConsumer());
	
		// Only the list, filter button and create path stay visible.
		listController.getDataTable().getActionColumn().setRendered(Boolean.FALSE);
		
		listController.getShowUpdateDialogButton().setRendered(Boolean.FALSE);
		listController.getDeleteButton().setRendered(Boolean.FALSE);	
	}
	
	/**
	 * The entity is fetched when a value arrives, not when the consumer is built, so the same
	 * consumer writes into whichever create or update entity is current at that time.
	 */
	Consumer<String> processConsumer() {
		return processIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setProcessIdentifier(processIdentifier);
	}
	
	Consumer<String> recordConsumer() {
		return recordIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setRecordIdentifier(recordIdentifier);
	}
	
	Consumer<String> operationConsumer() {
		return operationIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setOperationIdentifier(operationIdentifier);
	}
	
	Consumer<String> sourceConsumer() {
		return sourceIdentifier -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setSourceIdentifier(sourceIdentifier);
	}
	
	Consumer<String> argumentsConsumer() {
		return arguments -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setArguments(arguments);
	}
	
	Consumer<String> resultConsumer() {
		return result -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setResult(result);
	}
	
	Consumer<String> resultFormatConsumer() {
		// The typed text is treated as an enumeration constant name and converted to StringFormat
		// before it is stored.
		return name -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setResultFormat(Core.getEnumerationValueByName(StringFormat.class, name));
	}
	
	Consumer<String> argumentsFormatConsumer() {
		return argumentsFormat -> listController.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setArgumentsFormat(Core.getEnumerationValueByName(StringFormat.class, argumentsFormat));
	}
	
	/**
	 * Joins the message identifiers of the eight inputs with commas in this fixed order: process,
	 * source, record, operation, arguments, result, arguments format, result format, giving a
	 * string of the form "id1,id2,...,id8".
	 */
	public String getComaSeparatedMessagesIdentifiers() {
		return List.of(processInputTextController.getInputText(),sourceInputTextController.getInputText(),recordInputTextController.getInputText(),operationInputTextController.getInputText(),argumentsInputTextController.getInputText()
				,resultInputTextController.getInputText(),argumentsFormatInputTextController.getInputText(),resultFormatInputTextController.getInputText()).stream().map(input -> input.getMessage().getIdentifier())
					.collect(Collectors.joining(","));
	}
}
