// Stand-in for Brigadier's ArgumentBuilder, a command tree node too.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;
    String name;
    ArgumentType<?> type; // null for a literal

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    /**
     * Children are tried in registration order, and the first match wins with no backtracking. A
     * parse error is thrown at once, while Brigadier tries each relevant branch and keeps the
     * best.
     */
    public int execute(Scanner in, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (!in.hasNext() && command != null) return command.run(new CommandContext<>(source, arguments));
        for (ArgumentBuilder<S, ?> child : children) {
            if (!in.hasNext() || !child.requirement.test(source)) continue;
            if (child.type != null) arguments.put(child.name, child.type.parse(in));
            else if (in.hasNext(Pattern.quote(child.name))) in.next();
            else continue;
            return child.execute(in, source, arguments);
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
