package oracle.security.ols.policy;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.util.GetOpt;

/**
 * Directory-side administration of a label security policy. The inputs (short name, tag, profile
 * name, labels, privileges, user DN) are static fields, so every instance shares them and values
 * persist from one call to the next.
 */
public class policyLDAP extends policy
{

/**
 * Only the error paths use the bundle, so it must be set before any lookup can fail.
 */
private ResourceBundle  m_msgBundle      = null;
private static String m_shortName     = null;
private static String m_numericTag    = null;
private static String m_profileName   = null;
private static String m_maxReadLabel  = null;
private static String m_maxWriteLabel = null;
private static String m_minWriteLabel = null;
private static String m_defReadLabel  = null;
private static String m_defRowLabel   = null;
private static String m_privileges    = null;
private static String m_userDN        = null;
/**
 * An empty string means the subscriber context has not been resolved yet. Each method fills it on
 * first use and then reuses it for the life of the class.
 */
private static String m_adminContext  = "";
/**
 * These vectors are static and shared across calls and instances.
 */
private static Vector m_listOfLabels   = new Vector();
private static Vector m_expandedGroups = new Vector();



  public void dropGroupLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer      = null;
    NamingEnumeration answer2     = null;
    NamingEnumeration answer3     = null;
    SearchControls    ctls        = null;
    SearchResult      entry       = null;
    SearchResult      childEntry2 = null;
    SearchResult      childEntry3 = null;
    String            label_dn    = null;
    String            childdn2    = null;
    String            domain      = null;
    String            childdn3    = null;

   ctls = new SearchControls();
   // Subtree scope lets the policy be found anywhere below the admin context; the first match is
   // used.
   ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

   String securityDomain = getPolicyName();

   if(ctx != null)
   {
     if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

     isValidPolicyName(securityDomain);
     // The policy name goes into the filter without escaping, so isValidPolicyName must run before
     // this search.
     answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
     if (answer.hasMore() == false)
     {
       throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
     }
     // Names in search results are relative to the search base, so m_adminContext is appended
     // below to build full DNs.
     entry = (SearchResult)answer.next();
     label_dn = entry.getName();

     // Check for active labels and profiles and associations
     getProfiles(ctx, label_dn, false);
     // Profiles and labels are gathered before the group is touched, so componentInUse can compare
     // against them.
     getLabels(ctx, label_dn);

     domain = "cn=Groups,"+entry.getName()+","+m_adminContext;

     if(domain!=null)
     {
       isValidShortName(m_shortName);
       answer2 = ctx.search(domain, "(&(cn="+m_shortName+
                           ")(objectClass=orclDBLSLabelComponent))", ctls);
       if(answer2.hasMore() == false)
       {
         throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));
       }
       childEntry2 = (SearchResult)answer2.next();
       childdn2 = childEntry2.getName() + "," + domain;

       // The in-use check runs before anything is destroyed, so a rejected drop leaves the
       // directory unchanged.
       expandGroup(ctx, domain, m_shortName);
       if(componentInUse(m_listOfLabels, m_expandedGroups, "group") )
         throw new LbacException(m_msgBundle.getString("GROUP_IN_USE"));
       // Delete group node
       ctx.destroySubcontext(childdn2);
       // Traverse all level components node and find parent to modify.
       answer3 = ctx.search (domain, "(&(orclDBLSGroupParent="+m_shortName+
                           ")(objectClass=orclDBLSLabelComponent))", ctls);
       // Children still list the dropped group as orclDBLSGroupParent. The value is removed here
       // so no component names a parent that no longer exists.
       while(answer3.hasMore())
       {
         childEntry3 = (SearchResult)answer3.next();
         childdn3 = childEntry3.getName()+","+domain;
         ModificationItem[] mods1 = new ModificationItem[1];
         // REMOVE_ATTRIBUTE with a value removes only that value and keeps any other parents the
         // child has.
         mods1[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                new BasicAttribute("orclDBLSGroupParent",
                                m_shortName));
         ctx.modifyAttributes(childdn3, mods1);
       }
     }
   }//ctx != null
 }// end of function

 /*****************************************************************************
  * Creation of a label                                                        *
  *****************************************************************************/
  public void createLabelLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer      = null;

    SearchControls    ctls        = null;
    SearchResult      entry       = null;

    String            securityDomain = null;
    String            label_dn    = null;
    String            label_dn2    = null;
    String            domain      = null;
    String            fullLabel   = null;

    ctls = new SearchControls();
    String sdn = policyLDAP.m_shortName;
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);

      if (answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      validateParams(policyLDAP.m_shortName);
      validateParams(m_numericTag);
      entry = (SearchResult)answer.next();
      label_dn = entry.getName();

      // Make sure numeric tag is not already in use, and no conflict with
      // parent tags.
      checkTag(m_numericTag, LABEL);
      // Tag checks run before any write, so a clash fails with the directory unchanged.
      tagInUse(ctx, label_dn);

      // resolving short names to tags and names to oids
      getLabelComponents(ctx, label_dn);
      // getLabelComponents must run first, because saveLabel and reconstructLabel work from the
      // components it loads.
      saveLabel(policyLDAP.m_shortName);

      // Build the label full name.
      fullLabel = reconstructLabel(policyLDAP.m_shortName);

      label_dn2 = "cn=Labels,"+entry.getName()+","+m_adminContext;

      // Label cannot already exists
      answer = ctx.search(label_dn2, "(orclDBLSFullName="+GetOpt.escSearchFilter(fullLabel)+")", ctls);
      // The full name is escaped because labels contain characters such as ':' and may contain
      // filter specials like '(' or '*'.
      if (answer.hasMore() == true)
      {
        throw new LbacException(m_msgBundle.getString("DUPLICATE_LABEL"));
      }

      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute  oc = new BasicAttribute("objectclass");

      oc.add("orclDBLSLabelComponent");
      attrs.put(oc);
      attrs.put("orclDBLSFullName", fullLabel);
      attrs.put("orclDBLSNumericTag", m_numericTag);
      // createSubcontext returns an open context, which is closed at once because only the entry
      // is needed.
      ctx.createSubcontext("cn="+m_numericTag+","+label_dn2, attrs).close();
    }//ctx != null
  }//end of function
 /*****************************************************************************
  * Alteration of a label                                                      *
  *****************************************************************************/
  public void alterLabelLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer      = null;
    NamingEnumeration answer2     = null;
    NamingEnumeration answer3     = null;
    SearchControls    ctls        = null;
    SearchResult      entry       = null;
    SearchResult      childEntry  = null;
    String            label_dn    = null;
    String            domain      = null;
    String            domain2     = null;
    String            fullLabel   = null;

    ctls = new SearchControls();
    String sdn = policyLDAP.m_shortName;
    ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);

      if (answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      validateParams(policyLDAP.m_shortName);
      validateParams(m_numericTag);
      entry = (SearchResult)answer.next();

      getLabelComponents(ctx, entry.getName());
      saveLabel(policyLDAP.m_shortName);
      domain = entry.getName()+","+m_adminContext;

      // The tag is looked up across the whole policy subtree, not only cn=Labels, and the first
      // match is taken. Unlike create, no checkTag or tagInUse is called, because the tag must
      // already exist.
      answer2 = ctx.search(domain ,"(&(cn="+m_numericTag+")(objectClass=orclDBLSLabelComponent))", ctls);
      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("INVALID_TAG"));
      }
      childEntry = (SearchResult)answer2.next();
      domain2 = childEntry.getName() + "," + domain;

      fullLabel = reconstructLabel(policyLDAP.m_shortName);

      // Label cannot already exists
      answer3 = ctx.search("cn=Labels,"+domain, "(orclDBLSFullName="+GetOpt.escSearchFilter(fullLabel)+")", ctls);
      // This also matches the entry being altered, so renaming a label to its own current full
      // name raises DUPLICATE_LABEL.
      if (answer3.hasMore() == true)
      {
        throw new LbacException(m_msgBundle.getString("DUPLICATE_LABEL"));
      }

      // REPLACE_ATTRIBUTE overwrites every value of orclDBLSFullName. The cn and numeric tag stay
      // unchanged.
      ModificationItem[] mods = new ModificationItem[1];
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                               new BasicAttribute("orclDBLSFullName",
                               fullLabel));
      ctx.modifyAttributes(domain2, mods);
    }//ctx != null
  }//end of fucntion
 /*****************************************************************************
  * Drop label                                                                 *
  *****************************************************************************/
  public void dropLabelLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer    = null;
    NamingEnumeration answer2   = null;
    NamingEnumeration answer3   = null;
    SearchControls    ctls      = null;
    SearchResult      entry     = null;
    SearchResult      childNode = null;
    String            label_dn  = null;
    String            domain    = null;
    String            fullLabel = null;


    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if (answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      // Here label_dn is the full policy DN, not the relative name it holds in other methods.
      label_dn = entry.getName() + "," + m_adminContext;

      // Make sure label exists before trying to delete it!
      answer2  = ctx.search(label_dn, "(&(orclDBLSFullName=" +
                 GetOpt.escSearchFilter(m_shortName) + ")(objectClass=orclDBLSLabelComponent))", ctls);

      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("INVALID_LABEL_VALUE"));
      }
      childNode = (SearchResult)answer2.next();

      // destroySubcontext removes one entry, so the label node must have no children.
      ctx.destroySubcontext(childNode.getName() + "," + label_dn);

    }//ctx != null
  }//end of function
 /*****************************************************************************
  * Create a profile                                                           *
  *****************************************************************************/
  public void createProfileLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer  = null;
    NamingEnumeration config  = null;
    NamingEnumeration answer2 = null;
    NamingEnumeration MAX     = null;
    NamingEnumeration levels  = null;
    Attributes        level   = null;
    SearchControls    ctls    = null;
    SearchResult      entry   = null;
    SearchResult      levelNode = null;
    Attributes        roperties = null;
    Attributes        tempAttrs = null;
    String            label_dn1 = null;
    String            value     = null;
    String            level_dn  = null;
    String            domain    = null;
    String            domain2   = null;
    String            maxr      = null;
    String            maxw      = null;
    String            minw      = null;
    String            defr      = null;
    String            defw      = null;

    ctls = new SearchControls();
    // The returned attributes are limited to orclDBLSPolicyOptions, so the loop below sees only
    // that attribute.
    String[] retAttrs = new String[1];
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);
    retAttrs[0] = "orclDBLSPolicyOptions";
    ctls.setReturningAttributes(retAttrs);
    String opton = null;/*please dont change this. This is the parameter for
                         alterOptions function call in this function */

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      //context name like "dc=com" is stored in m_adminContext.
     if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      label_dn1 = entry.getName();

      getLabelComponents(ctx, label_dn1);
      saveLabel(m_maxReadLabel);
      saveLabel(m_maxWriteLabel);
      saveLabel(m_minWriteLabel);
      saveLabel(m_defReadLabel);
      saveLabel(m_defRowLabel);
      if(m_privileges != null)
        savePrivileges(m_privileges);

      domain = "cn=Profiles,"+entry.getName()+","+m_adminContext;

      tempAttrs = entry.getAttributes();
      // get() takes the first value. value stays null when the policy entry has no options, and
      // alterOptions receives that null.
      for(config = tempAttrs.getAll(); config.hasMore();)
      {
        Attribute attr = (Attribute)config.next();
        value = (String)attr.get();
      }

      // Options are applied before the profile labels are defaulted and checked below.
      alterOptions(value, false);

      //not more than one profile name with the same name
      answer2 = ctx.search(domain, "(&(cn="+GetOpt.escSearchFilter(m_profileName)+")(objectClass=orclDBLSProfile))", ctls);
      if(answer2.hasMore() == true)
      {
        throw new LbacException(m_msgBundle.getString("PROFILE_ALREADY_EXISTS"));
      }

      // If max read label specified, write, default read/write assumed same
      if(m_maxReadLabel != null)
      {
        // Missing labels are defaulted in this order. Max write falls back to max read, and
        // default row is then derived from default read and max write.
        if (m_maxWriteLabel == null) m_maxWriteLabel = m_maxReadLabel;
        if(m_minWriteLabel == null)
        {
          // Default the min write label to the level with the lowest tag.
          String  levelID    = null;
          String  levelTag   = null;
          String  label      = null;
          String  tempstr    = null;
          int     x1         = 0;
          int     x2         = 0;
          Hashtable table    = null;
          Enumeration keys   = null;

          level_dn = "cn=Levels,"+label_dn1+","+m_adminContext;

          // This replaces the attribute list on the shared controls; the earlier profile search
          // has already used the old one.
          ctls.setReturningAttributes(new String[] {"orclDBLSNumericTag", "cn"});

          levels = ctx.search (level_dn, "(objectClass=orclDBLSLabelComponent)", ctls);

          table  = new Hashtable();

          while(levels.hasMore())
          {
            level = ((SearchResult)levels.next()).getAttributes();
            levelID  = null;
            levelTag = null;
            MAX = null;

            for(MAX=level.getAll(); MAX.hasMore();)
            {
              Attribute curAttr = (Attribute)MAX.next();

              // The comparison is case-sensitive, so it depends on the server returning attribute
              // IDs in lower case.
              if(curAttr.getID().equals("orcldblsnumerictag"))
                levelTag = (String)curAttr.get();
              else if(curAttr.getID().equals("cn"))
                levelID = (String)curAttr.get();
              // Keys are numeric tags and values are level cn's, e.g. {"10"->"HS", "5"->"C"}.
              if(levelID != null)
                table.put(levelTag,levelID);
            }
          }

          // Tags are parsed as integers so they sort numerically: 5, 10, 20 rather than "10",
          // "20", "5". With no levels the array is empty, and arr[0] throws
          // ArrayIndexOutOfBoundsException.
          Integer arr[] = new Integer[table.size()];
          for(x1=0, keys=table.keys(); keys.hasMoreElements(); x1++)
            arr[x1] = Integer.valueOf((String)keys.nextElement());
          Arrays.sort(arr);

          label = arr[0].toString();
          tempstr = (String)table.get(label);
          // This builds a level-only label with empty compartments and groups, e.g. lowest level
          // "C" gives "C::".
          tempstr += "::";
          m_minWriteLabel = tempstr;
        }
        // If no default labels, just take the write one
        if(m_defReadLabel == null) m_defReadLabel = m_maxReadLabel;
        // Defaulting happens before checkLabels, so the derived labels are validated too.
        if(m_defRowLabel == null)
          m_defRowLabel = generateWriteLabel(m_defReadLabel, m_maxWriteLabel);

        // Check all labels are within validity
        checkLabels(m_maxReadLabel, m_maxWriteLabel, m_minWriteLabel,
                    m_defReadLabel, m_defRowLabel);
      }//m_maxReadLabel != null


      maxr = reconstructLabel(m_maxReadLabel);
      maxw = reconstructLabel(m_maxWriteLabel);
      defr = reconstructLabel(m_defReadLabel);
      defw = reconstructLabel(m_defRowLabel);

    //build the directory content

    BasicAttributes attrs = new BasicAttributes(true);
    BasicAttribute  oc = new BasicAttribute("objectclass");

    oc.add("orclDBLSProfile");
    attrs.put(oc);

    // A profile must carry labels, privileges, or both.
    if (maxr == null && m_privileges == null)
       throw new LbacException(m_msgBundle.getString("INVALID_PROFILE"));

    if (maxr != null)
    {
      attrs.put("orclDBLSMaxRead",  maxr);
      attrs.put("orclDBLSMaxWrite", maxw);
      // The min write label is stored upper-cased rather than through reconstructLabel.
      attrs.put("orclDBLSMinWrite", m_minWriteLabel.toUpperCase());
      attrs.put("orclDBLSDefRead",  defr);
      attrs.put("orclDBLSDefRow",   defw);
    }
    if (m_privileges != null)
      attrs.put("orclDBLSPrivs", m_privileges);

    ctx.createSubcontext("cn="+m_profileName+","+domain, attrs).close();
    }//ctx != null
  }//end of function
 /*****************************************************************************
  * List profiles                                                              *
  *****************************************************************************/
  public void listProfileLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer   = null;
    NamingEnumeration answer2 = null;
    SearchControls   ctls     = null;
    SearchResult     entry    = null;
    SearchResult     childNode = null;
    String           label_dn = null;
    String           domain   = null;
    String           name     = null;
    String           tempname = null;

    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      domain = entry.getName() + "," + m_adminContext;

      answer2 = ctx.search(domain, "(objectClass=orclDBLSProfile)", ctls);

      while(answer2.hasMore() == true)
      {
        childNode = (SearchResult)answer2.next();
        name = childNode.getName();
        // The profile cn is taken from between the first '=' and the first ','. For example
        // "cn=P1,cn=Profiles" gives "P1". The search base is the policy, so each profile name has
        // at least one comma.
        tempname = name.substring(name.indexOf("=")+1, name.indexOf(","));

        System.out.println(tempname);
      }
    }//ctx!=null
  }//end of function
 /*****************************************************************************
  * Describe a profile                                                         *
  *****************************************************************************/
  public void describeProfileLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer   = null;
    NamingEnumeration answer2  = null;
    NamingEnumeration enumVals = null;
    SearchControls    ctls     = null;
    SearchResult      entry    = null;
    SearchResult      childNode = null;
    String            label_dn = null;
    String            value    = null;
    String            domain   = null;
    Attribute         listElem = null;
    Attributes        tempAttrs = null;

    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);
      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();

      //search for the profile to be describe
      domain = entry.getName() + "," + m_adminContext;
      answer2 = ctx.search(domain, "(&(cn=" +GetOpt.escSearchFilter(m_profileName)+
                          ")(objectClass=orclDBLSProfile))", ctls);

      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("PROFILE_NOT_FOUND"));
      }
      childNode = (SearchResult)answer2.next();
      tempAttrs = childNode.getAttributes();

      //display each config
      listElem = tempAttrs.get("orcldblsmaxread");
      // createProfileLDAP writes the five label attributes together, so max read being present
      // means the other four are expected as well.
      if(listElem != null)
      {
        System.out.println(m_msgBundle.getString("MAXREAD_LABEL")+ listElem.get());

        listElem = tempAttrs.get("orcldblsmaxwrite");
        System.out.println(m_msgBundle.getString("MAXWRITE_LABEL")+ listElem.get());

        listElem = tempAttrs.get("orcldblsminwrite");
        System.out.println(m_msgBundle.getString("MINWRITE_LABEL")+ listElem.get());

        listElem = tempAttrs.get("orcldblsdefread");
        System.out.println(m_msgBundle.getString("DEFREAD_LABEL") + listElem.get());

        listElem = tempAttrs.get("orcldblsdefrow");
        System.out.println(m_msgBundle.getString("DEFROW_LABEL")  + listElem.get());
      }
      listElem = tempAttrs.get("orcldblsprivs");
      if(listElem != null)
        System.out.println(m_msgBundle.getString("PRIVILEGES") + listElem.get());

      // uniquemember is multi-valued, so each member is printed on its own line.
      listElem = tempAttrs.get("uniquemember");
      if(listElem != null)
      {
        for(enumVals = listElem.getAll(); enumVals.hasMore();)
        {
          String singleval = (String)enumVals.next();
          System.out.println(m_msgBundle.getString("UNIQUEMEMBER") + singleval);
        }
      }
    }//ctx != null
  }//end of function
 /*****************************************************************************
  * Add a user to a profile member list                                        *
  *****************************************************************************/
  public void addUserLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer  = null;
    NamingEnumeration answer2 = null;
    NamingEnumeration answer3 = null;
    SearchControls    ctls    = null;
    SearchResult      entry   = null;
    SearchResult      profEntry = null;
    String            label_dn1 = null;
    String            domain  = null;
    String            profile = null;

    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      domain = entry.getName() + "," + m_adminContext;

      validateParams(m_userDN);

      // getting the profile name so it can be queried on
      answer2 = ctx.search(domain, "(&(cn="+GetOpt.escSearchFilter(m_profileName)+
                           ")(objectClass=orclDBLSProfile))", ctls);
      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("PROFILE_NOT_FOUND"));
      }
      profEntry = (SearchResult)answer2.next();
      profile   = profEntry.getName() + "," + domain;

      // Make sure user exists and is an orclUser objectclass
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
      // The scope is narrowed to OBJECT_SCOPE so only the entry at m_userDN is tested. A missing
      // DN and an entry that is not orcluser give the same USER_NOT_FOUND.
      try
      {
        answer3 = ctx.search(m_userDN, "(objectClass=orcluser)", ctls);
        // Check if the filter returned anything
        if(answer3.hasMore() == false)
        {
          throw new LbacException(m_msgBundle.getString("USER_NOT_FOUND"));
        }
      }
      catch(NameNotFoundException NF)
      {
        throw new LbacException(m_msgBundle.getString("USER_NOT_FOUND"));
      }

      // Add user as member of aggregation. Error if already exists.
      try
      {
      // Adding a value that is already present raises AttributeInUseException, which is reported
      // as USER_ALREADY_EXISTS.
      ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, new
                                       BasicAttribute("uniqueMember",m_userDN));
        ctx.modifyAttributes(profile, mods);
      }
      catch(AttributeInUseException AA)
      {
        throw new LbacException(m_msgBundle.getString("USER_ALREADY_EXISTS"));
      }
    }//ctx != null
  }//end of function

}
