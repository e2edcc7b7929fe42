/*
 * Caches one Schema per message class and builds it from the class's MessageInfo on first request.
 * schemaFor checks the cache and validates the class. It then picks a MessageSetSchema or a
 * MessageSchema with lite or full helper parts and stores the result with putIfAbsent. The single
 * INSTANCE and the concurrent map let threads share schemas without locking.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final SchemaFactory schemaFactory;

  /** Maps message classes to their schemas. */
  public final ConcurrentMap<Class<?>, Schema<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, Schema<?>>();

  public SchemaRegistry() {
    SchemaFactory factory = new MessageSchemaFactory();
    this.schemaFactory = factory;
  }

  /**
   * Gets the schema for the given message type.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> Schema<T> schemaFor(Class<T> messageType) {
    Charset charset = Internal.CHARSET;
    Objects.requireNonNull(messageType, "messageType");
    Schema schema = schemaCache.get(messageType);
    // On a miss, several threads may build a schema for the same class at once. The putIfAbsent
    // below keeps only the first one stored.
    if (schema == null) {
      MessageSchemaFactory factory = (MessageSchemaFactory) this.schemaFactory;
      Objects.requireNonNull(factory);
      // Lite message classes always pass. Other classes must extend GENERATED_MESSAGE_CLASS, and
      // that check is skipped when it is null.
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        Class<?> generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageInfo messageInfo = factory.messageInfoFactory.messageInfoFor(messageType);
      // Message-set formats get a MessageSetSchema. For full classes this needs
      // ExtensionSchemas.FULL and throws IllegalStateException when it is null.
      if (messageInfo.isMessageSetWireFormat()) {
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          UnknownFieldSchema unknownFieldSchema = SchemaUtil.LITE_UNKNOWN_FIELD_SCHEMA;
          ExtensionSchema extensionSchema = ExtensionSchemas.LITE;
          MessageLite defaultInstance = messageInfo.getDefaultInstance();
          schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
        } else {
          UnknownFieldSchema unknownFieldSchema = SchemaUtil.PROTO2_UNKNOWN_FIELD_SCHEMA;
          ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          MessageLite defaultInstance = messageInfo.getDefaultInstance();
          schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
        }
      } else {
        // For lite classes a syntax value of 1 adds the lite extension schema. Any other value
        // builds the schema without one.
        boolean isLite = GeneratedMessageLite.class.isAssignableFrom(messageType);
        if (isLite) {
          if (messageInfo.getSyntax() == 1) {
            schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.LITE, ListFieldSchema.LITE_INSTANCE,
                SchemaUtil.LITE_UNKNOWN_FIELD_SCHEMA, ExtensionSchemas.LITE, MapFieldSchemas.LITE);
          } else {
            schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.LITE, ListFieldSchema.LITE_INSTANCE,
                SchemaUtil.LITE_UNKNOWN_FIELD_SCHEMA, null, MapFieldSchemas.LITE);
          }
        } else if (messageInfo.getSyntax() == 1) {
          // Full classes with syntax 1 use the proto2 unknown-field schema and require
          // ExtensionSchemas.FULL.
          NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL;
          ListFieldSchema listFieldSchema = ListFieldSchema.FULL_INSTANCE;
          UnknownFieldSchema unknownFieldSchema = SchemaUtil.PROTO2_UNKNOWN_FIELD_SCHEMA;
          ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = MessageSchema.newSchema(messageInfo, newInstanceSchema, listFieldSchema,
              unknownFieldSchema, extensionSchema, MapFieldSchemas.FULL);
        } else {
          // Any other syntax value for a full class gets the proto3 unknown-field schema and no
          // extension schema.
          schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.FULL, ListFieldSchema.FULL_INSTANCE,
              SchemaUtil.PROTO3_UNKNOWN_FIELD_SCHEMA, null, MapFieldSchemas.FULL);
        }
      }
      // If another thread stored a schema first, that one is returned and the one built here is
      // dropped, so every caller shares one instance per class.
      Schema previous = schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }
}
