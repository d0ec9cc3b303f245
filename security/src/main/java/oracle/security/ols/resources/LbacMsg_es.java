/*
 * Supplies the Spanish text for a fixed set of message keys through the standard
 * ListResourceBundle lookup, and the French table below uses the same keys.
 * ResourceBundle.getBundle picks this class for a Spanish locale, calls getContents once, and
 * copies each key-value pair into its own hash table. Calls to getString or getObject then answer
 * by exact, case-sensitive key, such as TAG_ALREADY_IN_USE. A key not found here is passed on to
 * the parent bundle, if getBundle set one.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the lookup, caching and
 * parent chaining come from ResourceBundle. The _es suffix on the base name LbacMsg is what lets
 * getBundle match this class as the candidate for a Spanish locale.
 */
public class LbacMsg_es extends ListResourceBundle 
{
  /**
   * Returns the static array itself rather than a copy, so ListResourceBundle reads this field
   * directly when it builds its table. A key listed twice keeps the later value.
   * INVALID_PARENT_GROUP, DROP_POLICY_METADATA and POPULATE_ADMINS each appear twice with
   * identical text, so either copy gives the same message. A null key or value would make loading
   * throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of a String key and its value; ListResourceBundle casts the
   * first element to String, so a non-String key fails when the table is loaded. Every value here
   * is a String, so getString can return it without a ClassCastException. Values ending in a space
   * or in ": " keep that trailing text exactly. For example, "Creando política " followed directly
   * by a name reads as separate words. The two literals joined with + in PASSWORD_OPTIONS and
   * PASSWORD_WALLET form one compile-time constant string, and the leading space of the second
   * part keeps the words apart.
   */
  static final Object[][] contents = 
  {

    // LBAC exceptions
    {"TAG_ALREADY_IN_USE","La etiqueta numérica ya está en uso."},
    {"LEVEL_TAG_IN_USE","La etiqueta numérica para nivel ya está en uso para esta política."},
    {"COMP_TAG_IN_USE","La etiqueta numérica para compartimento ya está en uso para esta política."},
    {"GROUP_TAG_IN_USE","La etiqueta numérica para grupo ya está en uso para esta política."},
    {"LEVEL_LONGNAME_IN_USE","El nombre completo para nivel ya está en uso para esta política."},
    {"COMPARTMENT_LONGNAME_IN_USE","El nombre completo para compartimento ya está en uso para esta política."},
    {"GROUP_LONGNAME_IN_USE","El nombre completo para grupo ya está en uso para esta política."},
    {"LEVEL_SHORTNAME_IN_USE","La abreviatura para nivel ya está en uso para esta política."},
    {"COMPARTMENT_SHORTNAME_IN_USE","La abreviatura para compartimento ya está en uso para esta política."},
    {"GROUP_SHORTNAME_IN_USE","La abreviatura para grupo ya está en uso para esta política."},

    {"INVALID_OPTIONS","Una o más de las opciones especificadas no es válida."},
    {"INVALID_PRIVILEGES","Uno o más de los privilegios especificados no es válido."},
    {"LABCOMPS_NOTFOUND","Uno o más de los componentes de etiqueta especificados no es válido."},
    {"INVALID_LABCOMPS","Componentes de etiqueta no válidos en etiqueta de datos."},
    {"NO_LEVEL_DEFINED", "No hay ningún nivel definido."},

    {"CREATE_POLICY", "Creando política "},
    {"CREATE_LEVEL", "Creando nivel "},
    {"CREATE_COMP", "Creando compartimento "},
    {"CREATE_GROUP", "Creando grupo "},
    {"CREATE_LABEL", "Creando etiqueta "},
    {"SET_USER_LABELS", "Definiendo etiquetas de usuario para "},
    {"SET_USER_PRIVS", "Definiendo privilegios de usuario para "},
    {"SET_AUDIT", "Definiendo opción de auditoría "},

    {"INVALID_AUDIT_OPTIONS","Una o más de las opciones de auditoría especificadas no es válida."},
    {"INVALID_AUDIT_OPTIONTYPES","Uno o más de los tipos de opciones de auditoría especificados no es válido."},
    {"INVALID_AUDIT_SUCCESSTYPES","Uno o más de los tipos correctos de auditoría especificados no es válido."},
    {"SET_DEFREAD_LABEL", "Definiendo la etiqueta de lectura por defecto del usuario "},
    {"SET_DEFROW_LABEL", "Definiendo la etiqueta de fila por defecto del usuario "},
    {"INVALID_POLICY_NAME","El nombre de política no es válido. "},
    {"INVALID_COLUMN_NAME","El nombre de columna de política no es válido. "},
    {"INVALID_SHORT_NAME","La abreviatura del componente de etiqueta no es válido."},
    {"INVALID_LONG_NAME", "El nombre completo del componente de etiqueta no es válido."},
    {"INVALID_MAXREAD_LABEL","La etiqueta de lectura máxima no es válida. "},
    {"INVALID_MAXWRITE_LABEL", "La etiqueta de escritura máxima no es válida. "},
    {"INVALID_MINWRITE_LABEL", "La etiqueta de escritura mínima no es válida. "},
    {"INVALID_DEFREAD_LABEL", "La etiqueta de lectura por defecto no es válida. "},
    {"INVALID_DEFROW_LABEL", "La etiqueta de fila por defecto no es válida. "},
    {"LEVEL_IN_USE", "El nivel está en uso. "},
    {"COMP_IN_USE", "El compartimento está en uso. "},
    {"GROUP_IN_USE", "El grupo está en uso. "},
    {"MAXREAD_LABEL", "Etiqueta de Lectura Máxima: "},
    {"MAXWRITE_LABEL", "Etiqueta de Escritura Máxima: "},
    {"MINWRITE_LABEL", "Etiqueta de Escritura Mínima: "},
    {"DEFREAD_LABEL", "Etiqueta de Lectura por Defecto: "},
    {"DEFROW_LABEL", "Etiqueta de Fila por Defecto: "},
    {"PRIVILEGES", "Privilegios: "},
    {"UNIQUEMEMBER", "uniqueMember: "},
    {"DROP_POLICY", "Borrando política "},
    {"INVALID_PARENT_GROUP","El grupo principal no es válido."},
    {"SPECIFY_PARENT","Especifique el nombre del principal o la opción de borrar el principal."},
    {"POPULATE_ADMINS","Agregando administrador de políticas "},
    {"DUPLICATE_LABEL", "La cadena de etiqueta ya existe."},
    {"INVALID_TAG", "La etiqueta numérica no es válida."},
    {"INVALID_PARENT_GROUP","El grupo principal no es válido."},
    {"DROP_POLICY_METADATA", "Borrando metadatos de política para la política "},
    {"REPEATED_OPTION", "Opción de política repetida "},
    {"DROP_POLICY_METADATA", "Borrando metadatos de política para la política "},
    {"POPULATE_ADMINS","Agregando administrador de políticas "},
    {"DUPLICATE_COLUMN", "La columna está en uso en otra política."},
    {"POLICY_NOT_FOUND","La política no existe "},
    {"PROFILE_NOT_FOUND", "El perfil no existe "},
    {"INVALID_LABEL_VALUE", "Valor de etiqueta no válido "},
    {"MISSING_ARGUMENT","Falta el argumento "},
    {"POLICY_IN_USE", "La política está en uso "},
    {"POLICY_ALREADY_EXISTS","La política ya existe"},
    {"PROFILE_ALREADY_EXISTS","El perfil ya existe"},
    {"USER_ALREADY_EXISTS","El usuario ya existe en el perfil"},
    {"USER_ALREADY_ADMIN","El usuario ya es administrador de esta política"},
    {"USER_ALREADY_POLCREATOR","El usuario ya es creador de política"},
    {"USER_NOT_FOUND","El usuario no existe "},
    {"NO_PARENT_GROUP_SUPPORT","El grupo principal no está soportado con la opción de política INVERSE_GROUP "},
    {"INVALID_PROFILE","Perfil no válido "},
    {"CREATE_PROFILE","Creando el perfil "},
    {"OPERATION_UNSUPPORTED_IN_OIDVERSION",
            "La operación no está soportada en esta versión de OID"},
    {"REALM_DOESNOT_EXIST","No existe ningún dominio con el DN especificado"},
    {"SPECIFY_REALM","Especifique el DN del dominio"},
    {"PROMPTPASSWORD","Contraseña de enlace >> "},
    {"PASSWORD_OPTIONS","Utilice LDAP_ALIAS y WALLET_LOCATION, o la opción interactiva"+
                    " para especificar la contraseña de enlace"},
    {"PASSWORD_WALLET", "Especifique LDAP_ALIAS y WALLET_LOCATION para obtener la"+
                              " contraseña de enlace de la cartera"},
    {"NULL_INPUT","Entrada nula"},
    {"PROMPT_DBADMIN_PASSWORD","Introduzca la contraseña de usuario de la base de datos:"}, 
    {"PROMPT_BIND_PASSWORD","Introduzca la contraseña de enlace:"},
    {"INVALID_WALLET","Ubicación de cartera no válida"},

  };
}
